package app.source;

import app.resolver.UrlResolver;

/** Links of the kanavid "api/source" answer. */
public final class KanavidCallback extends SourceListCallback {

    public KanavidCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
