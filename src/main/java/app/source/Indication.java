package app.source;

import app.resolver.UrlResolver;

/** Links of the sbembed page. */
public final class Indication extends HostPageCallback {

    public Indication(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
