package app.source;

import app.resolver.UrlResolver;

/** Links of the my.mail video page. */
public final class MailRuCallback extends HostPageCallback {

    public MailRuCallback(UrlResolver.ResolveListener callback) {
        super(callback);
    }
}
