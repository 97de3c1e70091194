/*
 * Plays a title at once from whatever the resolver returns, with no quality dialog. A null or
 * empty result shows the stream-unavailable toast through onError.
 */
package ads.player;

import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

import app.resolver.UrlResolver;
import quality.QualityOption;

/** Result of resolving the first source of a title of {@link MediaListAdapter}: plays the first link found. */
public final class SubtitleSelectCallback implements UrlResolver.ResolveListener {

    private final MediaListAdapter adapter;
    private final Media media;

    public SubtitleSelectCallback(MediaListAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> videos, boolean b) {
        if (videos == null || videos.isEmpty()) {
            onError();
            return;
        }
        // Only the first entry's url is used; any further qualities are dropped.
        adapter.playStream(media, videos.get(0).url);
    }

    @Override
    public void onError() {
        Toast.makeText(adapter.context, R.string.player_stream_unavailable, Toast.LENGTH_SHORT).show();
    }
}
