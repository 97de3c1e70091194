package app.source;

import app.resolver.UrlResolver;

/** Links of the moshahda page. */
public final class VungleLoadListener extends HostPageCallback {

    public VungleLoadListener(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
