package app.source;

import app.resolver.UrlResolver;

/** Links of the iplhd "api/source" answer. */
public final class IplhdCallback extends SourceListCallback {

    public IplhdCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
