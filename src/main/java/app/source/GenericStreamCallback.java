package app.source;

import app.resolver.UrlResolver;

/** Links of the page of a host without its own handler. */
public final class GenericStreamCallback extends HostPageCallback {

    public GenericStreamCallback(String url, UrlResolver.ResolveListener callback) {
        super(callback);
        timber.log.Timber.d("page %s", url);
    }
}
