package app.source;

import app.resolver.UrlResolver;

/** Links of the mixdrop page. */
public final class MixdropCallback extends HostPageCallback {

    public MixdropCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
