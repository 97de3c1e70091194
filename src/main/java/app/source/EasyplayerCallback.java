package app.source;

import app.resolver.UrlResolver;

/** Links of the easyplayer page. */
public final class EasyplayerCallback extends HostPageCallback {

    public EasyplayerCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
