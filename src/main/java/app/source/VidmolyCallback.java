package app.source;

import app.resolver.UrlResolver;

/** Links of the vidmoly page. */
public final class VidmolyCallback extends HostPageCallback {

    public VidmolyCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
