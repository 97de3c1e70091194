package app.source;

import app.resolver.UrlResolver;

/** Links of the sendvid page. */
public final class ViewModelObserver extends HostPageCallback {

    public ViewModelObserver(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
