package app.source;

import app.resolver.UrlResolver;

/** Links of the playto "api/source" answer. */
public final class PlaytoCallback extends SourceListCallback {

    public PlaytoCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
