package app.source;

import app.resolver.UrlResolver;

/** Links of the fansubs.tv page. */
public final class FansubsCallback extends HostPageCallback {

    public FansubsCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
