/*
 * Resolves the streamfree page with HostPageCallback's parsing and logs the page url at debug
 * level.
 */
package app.source;

import app.resolver.UrlResolver;

/** Links of the streamfree page. */
public final class StreamFreeCallback extends HostPageCallback {

    public StreamFreeCallback(String url, UrlResolver.ResolveListener callback) {
        super(callback);
        timber.log.Timber.d("page %s", url);
    }
}
