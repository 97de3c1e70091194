package app.source;

import app.resolver.UrlResolver;

/** Links of the hxfile API answer. */
public final class HxfileCallback extends JsonLinkCallback {

    public HxfileCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
