package app.source;

import app.resolver.UrlResolver;

/** Links of the embedwish page. */
public final class EmbedwishCallback extends HostPageCallback {

    public EmbedwishCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
