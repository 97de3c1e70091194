package app.source;

import app.resolver.UrlResolver;

/** Links of the zapurl "api/source" answer. */
public final class ZapurlCallback extends SourceListCallback {

    public ZapurlCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
