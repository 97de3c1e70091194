package app.source;

import app.resolver.UrlResolver;

/** Links of the faselhd page. */
public final class FaselHdCallback extends HostPageCallback {

    public FaselHdCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
