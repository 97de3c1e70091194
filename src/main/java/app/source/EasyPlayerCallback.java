/*
 * Resolves the easyplayer page with HostPageCallback's parsing and logs the page url at debug
 * level.
 */
package app.source;

import app.resolver.UrlResolver;

/** Links of the easyplayer page. */
public final class EasyPlayerCallback extends HostPageCallback {

    public EasyPlayerCallback(String url, UrlResolver.ResolveListener callback) {
        super(callback);
        timber.log.Timber.d("page %s", url);
    }
}
