package app.source;

import app.resolver.UrlResolver;

/** Links of the easyplayer page (second try). */
public final class EasyPlayerFallbackCallback extends HostPageCallback {

    public EasyPlayerFallbackCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
