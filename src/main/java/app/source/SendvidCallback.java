package app.source;

import app.resolver.UrlResolver;

/** Links of the sendvid page. */
public final class SendvidCallback extends HostPageCallback {

    public SendvidCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
