package app.source;

import app.resolver.UrlResolver;

/** Links of the bostream page. */
public final class BostreamCallback extends HostPageCallback {

    public BostreamCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
