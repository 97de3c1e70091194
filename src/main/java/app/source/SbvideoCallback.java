package app.source;

import app.resolver.UrlResolver;

/** Links of the sbvideo page. */
public final class SbvideoCallback extends HostPageCallback {

    public SbvideoCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
