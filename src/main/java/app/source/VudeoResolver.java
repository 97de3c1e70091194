package app.source;

import app.resolver.UrlResolver;

/** Links of a vudeo / vidlox / arteenz page. */
public final class VudeoResolver {

    private VudeoResolver() {
    }

    public static void resolve(String url, UrlResolver.ResolveListener listener) {
        HostPageCallback.fetch(url, new HostPageCallback(listener));
    }
}
