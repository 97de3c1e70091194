package app.source;

import app.resolver.UrlResolver;

/** Links of the uptobox API answer. */
public final class UptoboxCallback extends JsonLinkCallback {

    public UptoboxCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
