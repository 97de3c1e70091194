package app.source;

import app.resolver.UrlResolver;

/** Links of the gvid page. */
public final class GvidCallback extends HostPageCallback {

    public GvidCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
