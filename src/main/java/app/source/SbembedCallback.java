package app.source;

import app.resolver.UrlResolver;

/** Links of the sbembed page. */
public final class SbembedCallback extends HostPageCallback {

    public SbembedCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
