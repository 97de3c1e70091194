package app.source;

import app.resolver.UrlResolver;

/** Links of the dutrag "api/source" answer. */
public final class DutragCallback extends SourceListCallback {

    public DutragCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
