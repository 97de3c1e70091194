package app.source;

import app.resolver.UrlResolver;

/** Links of the goved page. */
public final class GovedCallback extends HostPageCallback {

    public GovedCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
