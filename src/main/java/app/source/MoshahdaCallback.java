package app.source;

import app.resolver.UrlResolver;

/** Links of the moshahda page. */
public final class MoshahdaCallback extends HostPageCallback {

    public MoshahdaCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
