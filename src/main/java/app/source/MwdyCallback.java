package app.source;

import app.resolver.UrlResolver;

/** Links of the mwdy/miravd/vidroba page. */
public final class MwdyCallback extends HostPageCallback {

    public MwdyCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
