package app.source;

import app.resolver.UrlResolver;

/** Links of the streamsb API answer. */
public final class SbfastCallback extends JsonLinkCallback {

    public SbfastCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
