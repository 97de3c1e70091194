package app.source;

import app.resolver.UrlResolver;

/** Links of the solidfiles page. */
public final class SolidfilesCallback extends HostPageCallback {

    public SolidfilesCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
