package app.source;

import app.resolver.UrlResolver;

/** Links of the pandafiles page. */
public final class PandafilesCallback extends HostPageCallback {

    public PandafilesCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
