package app.source;

import app.resolver.UrlResolver;

/** Links of the mediafire page. */
public final class MediafireCallback extends HostPageCallback {

    public MediafireCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
