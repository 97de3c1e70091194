package app.source;

import app.resolver.UrlResolver;

/** Links of the arabseed page. */
public final class ArabseedCallback extends HostPageCallback {

    public ArabseedCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
