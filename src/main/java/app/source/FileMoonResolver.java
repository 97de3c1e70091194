package app.source;

import android.content.Context;

import app.resolver.UrlResolver;

/** Links of a filemoon / streamwish / zplayer page (eval-packed player set-up). */
public final class FileMoonResolver {

    private FileMoonResolver() {
    }

    public static void resolveUrl(Context context, UrlResolver.ResolveListener listener, String url) {
        HostPageCallback.fetch(url, new HostPageCallback(listener));
    }
}
