/*
 * Takes the outcome of UrlResolver for the anime route started in LinkObserver and turns it into
 * playback. A successful result with a list opens a cancelable dialog of quality labels handled by
 * QualityClickListener, and a successful null list shows a toast. A non-success result builds a
 * PlaybackRequest from the first entry's URL, stores it in the MediaAdapter's adHelper and starts
 * it in EasyPlexMainPlayer. Media and adapter are reached through the parent LinkObserver; the
 * other fields carry the episode values it collected.
 */
package ads.player;

import android.widget.Toast;

import app.resolver.UrlResolver;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import playback.PlaybackRequest;
import quality.QualityOption;

import java.util.ArrayList;

public final class StreamQualityCallback implements UrlResolver.ResolveListener {
    public final LinkObserver parent;
    public final String sourceName;
    public final String episodeTitle;
    public final String episodeUrl;
    public final Integer episodeCode;
    public final String seasonLabel;
    public final String tmdbId;
    public final String seasonNumber;
    public final String episodeName;
    public final String numberLabel;
    public final String episodeTmdbId;
    public final int streamId;
    public final String resolvedUrl;
    public final Integer intro;
    public final Integer end;
    public final float rating;
    public final String subtitle;
    public final String referer;
    public final int priority;

    public StreamQualityCallback(
            LinkObserver parent,
            String sourceName,
            String episodeTitle,
            String episodeUrl,
            Integer episodeCode,
            String seasonLabel,
            String tmdbId,
            String seasonNumber,
            String episodeName,
            String numberLabel,
            String episodeTmdbId,
            int streamId,
            String resolvedUrl,
            Integer intro,
            Integer end,
            float rating,
            String subtitle,
            String referer,
            int priority) {
        this.parent = parent;
        this.sourceName = sourceName;
        this.episodeTitle = episodeTitle;
        this.episodeUrl = episodeUrl;
        this.episodeCode = episodeCode;
        this.seasonLabel = seasonLabel;
        this.tmdbId = tmdbId;
        this.seasonNumber = seasonNumber;
        this.episodeName = episodeName;
        this.numberLabel = numberLabel;
        this.episodeTmdbId = episodeTmdbId;
        this.streamId = streamId;
        this.resolvedUrl = resolvedUrl;
        this.intro = intro;
        this.end = end;
        this.rating = rating;
        this.subtitle = subtitle;
        this.referer = referer;
        this.priority = priority;
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> qualities, boolean success) {
        if (success) {
            if (qualities != null) {
                // Labels keep list order, so the dialog index lines up with qualities for
                // QualityClickListener.
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int j = 0; j < qualities.size(); j++) {
                    items[j] = qualities.get(j).label;
                }

                // The adapter's context hosts the dialog. Because it is cancelable, a dismissal
                // without a choice never reaches the click listener.
                final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(parent.owner.adapter.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(parent.owner.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The media comes from the parent observer, and the remaining values are forwarded
                // by position.
                builder.setItems(items, new QualityClickListener(
                        this,
                        parent.media,
                        sourceName,
                        episodeTitle,
                        qualities,
                        episodeUrl,
                        episodeCode,
                        seasonLabel,
                        tmdbId,
                        seasonNumber,
                        episodeName,
                        numberLabel,
                        episodeTmdbId,
                        streamId,
                        resolvedUrl,
                        intro,
                        end,
                        rating,
                        subtitle,
                        referer,
                        priority
                ));
                builder.show();
            } else {
                // A null list on success ends with a toast and no playback.
                Toast.makeText(parent.owner.adapter.context, "NULL",
                        Toast.LENGTH_SHORT).show();
            }
        }else{

            MediaAdapter a = parent.owner.adapter;
            Media m = parent.media;
            String mId = m.getId();
            // The first quality's URL is used without asking; an empty or null list throws here.
            String mUrl = qualities.get(0).url;
            String mediaId = m.getMediaId();
            // Unboxing intro and end throws NullPointerException if either Integer is null.
            int introValue = intro;
            int endValue = end;

            MediaAdapter.MediaViewHolder p = parent.owner;
            // This value comes from adapter.adNetwork, which LinkObserver set to the last genre
            // name of the media.
            String genre = p.adapter.adNetwork;
            String name = m.getName();

            // The request uses the "anime" type string, matching LinkObserver's direct route, and
            // is stored in adHelper so the adapter keeps the last started request.
            a.adHelper = PlaybackRequest.create(
                    mId,
                    null, sourceName, "anime", episodeTitle, mUrl, episodeUrl, null,
                    episodeCode,
                    seasonLabel, tmdbId, seasonNumber, episodeName, numberLabel,
                    null,
                    episodeTmdbId,
                    mediaId,
                    streamId,
                    null,
                    resolvedUrl, introValue, endValue,
                    genre,
                    name,
                    rating,
                    subtitle,
                    referer,
                    priority
            );

            // The request is read back from adHelper, and the adapter's context must be the
            // EasyPlexMainPlayer that plays it.
            MediaAdapter owner = p.adapter;
            ((EasyPlexMainPlayer) owner.context).startPlayback(owner.adHelper);

        }
    }

    @Override
    public final void onError() {
        // Resolver errors only show a toast.
        Toast.makeText(parent.owner.adapter.context, "Error",
                Toast.LENGTH_SHORT).show();
    }
}
