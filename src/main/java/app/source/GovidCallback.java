package app.source;

import app.resolver.UrlResolver;

/** Links of the govid embed page. */
public final class GovidCallback extends HostPageCallback {

    public GovidCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
