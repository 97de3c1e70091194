package app.source;

import app.resolver.UrlResolver;

/** Links of the ok.ru video embed page. */
public final class OkRuCallback extends HostPageCallback {

    public OkRuCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
