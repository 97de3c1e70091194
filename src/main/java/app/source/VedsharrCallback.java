package app.source;

import app.resolver.UrlResolver;

/** Links of the vedsharr page. */
public final class VedsharrCallback extends HostPageCallback {

    public VedsharrCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
