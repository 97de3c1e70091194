package app.source;

import app.resolver.UrlResolver;

/** Links of the vedsharr page. */
public final class PlayerHost extends HostPageCallback {

    public PlayerHost(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
