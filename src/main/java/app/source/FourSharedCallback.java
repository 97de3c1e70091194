/*
 * Fetches the 4shared link as given, with the desktop user agent, and lets HostPageCallback search
 * the page for links and report them.
 */
package app.source;

import android.content.Context;

import app.resolver.UrlResolver;

/** Links of a 4shared video page. */
public final class FourSharedCallback {

    private FourSharedCallback() {
    }

    public static void resolveUrl(Context context, UrlResolver.ResolveListener listener, String url) {
        HostPageCallback.fetch(url, new HostPageCallback(listener));
    }
}
