package app.source;

import app.resolver.UrlResolver;

/** Links of the asianembed page. */
public final class AsianEmbedCallback extends HostPageCallback {

    public AsianEmbedCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
