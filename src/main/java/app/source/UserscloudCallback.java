package app.source;

import app.resolver.UrlResolver;

/** Links of the userscloud page. */
public final class UserscloudCallback extends HostPageCallback {

    public UserscloudCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
