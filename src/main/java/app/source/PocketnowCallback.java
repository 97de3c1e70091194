package app.source;

import app.resolver.UrlResolver;

/** Links of the pocketnow "api/source" answer. */
public final class PocketnowCallback extends SourceListCallback {

    public PocketnowCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
