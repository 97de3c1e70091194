package app.source;

import app.resolver.UrlResolver;

/** Links of the streamhub page. */
public final class StreamHubCallback extends HostPageCallback {

    public StreamHubCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
