/*
 * Uses the link's last path segment as the video id and has HostPageCallback search that video's
 * player metadata for links.
 */
package app.source;

import android.content.Context;

import app.resolver.UrlResolver;

/** Links of a dailymotion video, read from its player metadata. */
public final class DailymotionResolver {

    private DailymotionResolver() {
    }

    public static void resolveUrl(Context context, UrlResolver.ResolveListener listener, String url) {
        String id = android.net.Uri.parse(url).getLastPathSegment();
        // No path segment means no id, so onError follows without any request.
        if (id == null) {
            listener.onError();
            return;
        }
        HostPageCallback.fetch("https://www.dailymotion.com/player/metadata/video/" + id, new HostPageCallback(listener));
    }
}
