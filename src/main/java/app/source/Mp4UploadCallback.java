package app.source;

import app.resolver.UrlResolver;

/** Links of the mp4upload embed page. */
public final class Mp4UploadCallback extends HostPageCallback {

    public Mp4UploadCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
