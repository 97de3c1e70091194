package app.source;

import app.resolver.UrlResolver;

/** Links of the dramacool player page. */
public final class DramacoolCallback extends HostPageCallback {

    public DramacoolCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
