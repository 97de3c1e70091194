package app.source;

import app.resolver.UrlResolver;

/** Links of the vidoza embed page. */
public final class VidoCallback extends HostPageCallback {

    public VidoCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
