package app.source;

import app.resolver.UrlResolver;

/** Links of the mrdhan "api/source" answer. */
public final class MrdhanCallback extends SourceListCallback {

    public MrdhanCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
