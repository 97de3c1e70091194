package app.source;

import app.resolver.UrlResolver;

/** Links of the easyplex "api/source" answer. */
public final class EasyplexCallback extends SourceListCallback {

    public EasyplexCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
