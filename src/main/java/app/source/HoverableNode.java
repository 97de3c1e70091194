package app.source;

import app.resolver.UrlResolver;

/** Links of the sbvideo page. */
public final class HoverableNode extends HostPageCallback {

    public HoverableNode(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
