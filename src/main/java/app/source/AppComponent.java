package app.source;

import app.resolver.UrlResolver;

/** Links of the embedwish page. */
public final class AppComponent extends HostPageCallback {

    public AppComponent(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
