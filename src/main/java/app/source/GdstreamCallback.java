package app.source;

import app.resolver.UrlResolver;

/** Links of the gdstream "api/source" answer. */
public final class GdstreamCallback extends SourceListCallback {

    public GdstreamCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
