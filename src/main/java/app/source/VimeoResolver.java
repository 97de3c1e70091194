/*
 * Pulls the numeric video id out of a vimeo URL and fetches that video's player config through
 * HostPageCallback. A URL with no id reports an error instead.
 */
package app.source;

import app.resolver.UrlResolver;

/** Links of a vimeo video, read from its player configuration. */
public final class VimeoResolver {

    private VimeoResolver() {
    }

    public static void resolve(String url, UrlResolver.ResolveListener listener) {
        // Matches both vimeo.com/123 and vimeo.com/video/123; group 1 is the digits, 123.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("vimeo\\.com/(?:video/)?(\\d+)").matcher(url);
        if (!m.find()) {
            listener.onError();
            return;
        }
        HostPageCallback.fetch("https://player.vimeo.com/video/" + m.group(1) + "/config", new HostPageCallback(listener));
    }
}
