package app.source;

import app.resolver.UrlResolver;

/** Links of the uqload page. */
public final class UqloadCallback extends HostPageCallback {

    public UqloadCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
