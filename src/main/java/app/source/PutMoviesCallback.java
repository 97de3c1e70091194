/*
 * Resolves the putmovies page with HostPageCallback's parsing and logs the requested page url at
 * debug level.
 */
package app.source;

import app.resolver.UrlResolver;

/** Links of the putmovies page. */
public final class PutMoviesCallback extends HostPageCallback {

    public PutMoviesCallback(String url, UrlResolver.ResolveListener callback) {
        super(callback);
        timber.log.Timber.d("page %s", url);
    }
}
