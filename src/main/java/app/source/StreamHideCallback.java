package app.source;

import app.resolver.UrlResolver;

/** Links of the streamhide page. */
public final class StreamHideCallback extends HostPageCallback {

    public StreamHideCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
