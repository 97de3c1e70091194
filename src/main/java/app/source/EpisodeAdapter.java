package app.source;

import app.resolver.UrlResolver;

/** Links of the download page answered to the Facebook-video form. */
public final class EpisodeAdapter extends HostPageCallback {

    public EpisodeAdapter(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
