package app.source;

import app.resolver.UrlResolver;

/** Links of the saruch stream answer. */
public final class SaruchCallback extends HostPageCallback {

    public SaruchCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
