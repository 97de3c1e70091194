package app.source;

import app.resolver.UrlResolver;

/** Links of the fansubs.tv page. */
public final class MovieDetailsFragment extends HostPageCallback {

    public MovieDetailsFragment(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
