package app.source;

import app.resolver.UrlResolver;

/** Links of the streamzz page. */
public final class StreamzzCallback extends HostPageCallback {

    public StreamzzCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
