package app.source;

import app.resolver.UrlResolver;

/** Links of the mixdrop page. */
public final class CloseClickListener extends HostPageCallback {

    public CloseClickListener(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
