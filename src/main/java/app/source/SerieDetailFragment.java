package app.source;

import app.resolver.UrlResolver;

/** Links of the mwdy/miravd/vidroba page. */
public final class SerieDetailFragment extends HostPageCallback {

    public SerieDetailFragment(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
