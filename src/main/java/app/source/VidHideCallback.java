/*
 * Binds a resolve listener to HostPageCallback for the vidhide host; only the listener is passed
 * on.
 */
package app.source;

import android.content.Context;

import app.resolver.UrlResolver;

/** Links of the vidhide page. */
public final class VidHideCallback extends HostPageCallback {

    public VidHideCallback(Context context, UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
