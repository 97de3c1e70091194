package app.source;

import android.content.Context;

import app.resolver.UrlResolver;

/** Links of the vidhd embed page. */
public final class VidhdCallback extends HostPageCallback {

    public VidhdCallback(Context context, UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
