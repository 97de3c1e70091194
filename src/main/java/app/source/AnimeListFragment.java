package app.source;

import app.resolver.UrlResolver;

/** Links of the ok.ru video embed page. */
public final class AnimeListFragment extends HostPageCallback {

    public AnimeListFragment(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
