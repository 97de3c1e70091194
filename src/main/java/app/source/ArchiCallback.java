package app.source;

import app.resolver.UrlResolver;

/** Links of the archive page. */
public final class ArchiCallback extends HostPageCallback {

    public ArchiCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
