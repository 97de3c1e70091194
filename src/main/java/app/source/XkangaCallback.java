package app.source;

import app.resolver.UrlResolver;

/** Links of the xkanga page. */
public final class XkangaCallback extends HostPageCallback {

    public XkangaCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
