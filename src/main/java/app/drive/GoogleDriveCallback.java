package app.drive;

import app.resolver.UrlResolver;
import app.source.JsonLinkCallback;

/** Links of the Google Drive source answer. */
public final class GoogleDriveCallback extends JsonLinkCallback {

    public GoogleDriveCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
