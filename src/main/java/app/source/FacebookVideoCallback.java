package app.source;

import app.resolver.UrlResolver;

/** Links of the download page answered to the Facebook-video form. */
public final class FacebookVideoCallback extends HostPageCallback {

    public FacebookVideoCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
