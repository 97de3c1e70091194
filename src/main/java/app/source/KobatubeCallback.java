package app.source;

import app.resolver.UrlResolver;

/** Links of a kobatube or archive page of the kobatube branch. */
public final class KobatubeCallback extends HostPageCallback {

    public KobatubeCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
