/*
 * Fetches the filerio link unchanged with the desktop user agent and leaves link finding to
 * HostPageCallback.
 */
package app.source;

import app.resolver.UrlResolver;

/** Links of a filerio page. */
public final class FilerioResolver {

    private FilerioResolver() {
    }

    public static void resolve(String url, UrlResolver.ResolveListener listener) {
        HostPageCallback.fetch(url, new HostPageCallback(listener));
    }
}
