package app.source;

import app.resolver.UrlResolver;

/** Links of the anavidz/voe family page. */
public final class AnavidzCallback extends HostPageCallback {

    public AnavidzCallback(String url, UrlResolver.ResolveListener callback) {
        super(callback);
        timber.log.Timber.d("page %s", url);
    }
}
