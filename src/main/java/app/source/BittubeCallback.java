package app.source;

import app.resolver.UrlResolver;

/** Links of a bittube watch or embed page (the embed page names the stream). */
public final class BittubeCallback {

    private BittubeCallback() {
    }

    public static void resolve(String url, UrlResolver.ResolveListener listener) {
        HostPageCallback.fetch(url.replace("/videos/watch/", "/videos/embed/"), new HostPageCallback(listener));
    }
}
