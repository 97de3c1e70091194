package app.source;

import app.resolver.UrlResolver;

/** Links of the gvid page. */
public final class SubtitleMatchPredicate extends HostPageCallback {

    public SubtitleMatchPredicate(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
