package app.source;

import app.resolver.UrlResolver;

/** Links of the sbplay "api/source" answer. */
public final class SbplayCallback extends SourceListCallback {

    public SbplayCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
