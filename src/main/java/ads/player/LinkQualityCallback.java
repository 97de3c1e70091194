/*
 * Takes the outcome of UrlResolver for a series episode and turns it into playback. On success
 * with a list, it shows a cancelable dialog of quality labels, and QualityClickListener2 handles
 * the choice. On success with a null list it shows a short toast. On a non-success result it plays
 * the first entry's URL at once. The fields hold the episode values collected by
 * EpisodeSourceClickListener, and the owning PlayerSeriesAdapter supplies the context and genre
 * name.
 */
package ads.player;

import android.content.Context;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import playback.PlaybackRequest;
import quality.QualityOption;

import java.util.ArrayList;

import app.resolver.UrlResolver;

public final class LinkQualityCallback implements UrlResolver.ResolveListener {
    public final PlayerSeriesAdapter owner;
    public final Media media;
    public final String sourceName;
    public final String referer;
    public final String episodeUrl;
    public final Integer season;
    public final String episodeTitle;
    public final String mediaType;
    public final String qualityLabel;
    public final String subtitleUrl;
    public final String subtitleLabel;
    public final String serverName;
    public final int episodeNumber;
    public final String language;
    public final Integer startPosition;
    public final Integer endPosition;
    public final float playbackSpeed;
    public final String volume;
    public final String streamUrl;
    public final int flags;

    public LinkQualityCallback(
            PlayerSeriesAdapter owner,
            Media media,
            String sourceName,
            String referer,
            String episodeUrl,
            Integer season,
            String episodeTitle,
            String mediaType,
            String qualityLabel,
            String subtitleUrl,
            String subtitleLabel,
            String serverName,
            int episodeNumber,
            String language,
            Integer startPosition,
            Integer endPosition,
            float playbackSpeed,
            String volume,
            String streamUrl,
            int flags) {
        this.owner = owner;
        this.media = media;
        this.sourceName = sourceName;
        this.referer = referer;
        this.episodeUrl = episodeUrl;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.mediaType = mediaType;
        this.qualityLabel = qualityLabel;
        this.subtitleUrl = subtitleUrl;
        this.subtitleLabel = subtitleLabel;
        this.serverName = serverName;
        this.episodeNumber = episodeNumber;
        this.language = language;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.playbackSpeed = playbackSpeed;
        this.volume = volume;
        this.streamUrl = streamUrl;
        this.flags = flags;
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> qualities, boolean success) {
        if (success) {
            if (qualities != null) {
                // Labels are copied in list order, so the index the dialog reports equals the
                // index into qualities used by QualityClickListener2. An empty list gives a dialog
                // with no items.
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int j = 0; j < qualities.size(); j++) {
                    items[j] = qualities.get(j).label;
                }
                Context context = owner.context;
                // The dialog uses the owner's context and the app's alert theme. Being cancelable,
                // it can be dismissed without a choice, in which case the click listener is not
                // called.
                androidx.appcompat.app.AlertDialog.Builder builderCompat =
                        new androidx.appcompat.app.AlertDialog.Builder(context,
                                R.style.MyAlertDialogTheme);
                builderCompat.setTitle(owner.context.getString(R.string.select_qualities));
                builderCompat.setCancelable(true);
                // The list and every episode value are handed on, so the click listener can build
                // the PlaybackRequest on its own. The arguments are matched to
                // QualityClickListener2's constructor by position and type.
                builderCompat.setItems(items, new QualityClickListener2(
                        this,
                        media,
                        sourceName,
                        referer,
                        qualities,
                        episodeUrl,
                        season,
                        episodeTitle,
                        mediaType,
                        qualityLabel,
                        subtitleUrl,
                        subtitleLabel,
                        serverName,
                        episodeNumber,
                        language,
                        startPosition,
                        endPosition,
                        playbackSpeed,
                        volume,
                        streamUrl,
                        flags
                        ));
                builderCompat.show();
            } else {
                // A success with a null list only shows a toast and stops.
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }else{
            PlayerSeriesAdapter i = owner;
            Media m = media;
            // On a non-success result the first quality's URL is played without a choice; a null
            // or empty list throws here.
            String url = qualities.get(0).url;
            // Unboxing startPosition and endPosition throws NullPointerException if either Integer
            // is null.
            int start = startPosition;
            int end = endPosition;
            // The arguments follow the same layout as the direct series route in
            // EpisodeSourceClickListener, with the resolved URL in place of the raw link and "1"
            // as the type string.
            PlaybackRequest pr = PlaybackRequest.create(
                    m.getId(), null, sourceName, "1",
                    referer, url, episodeUrl, null, season,
                    episodeTitle, mediaType, qualityLabel, subtitleUrl, subtitleLabel,
                    null, serverName, m.getMediaId(), episodeNumber,
                    m.getImdbId(), language, start, end,
                    i.genreName, m.getName(), playbackSpeed,
                    volume, streamUrl, flags
                    );
            // Casting the owner's context to EasyPlexMainPlayer requires the adapter to be hosted
            // by that activity.
            i.getClass();
            ((EasyPlexMainPlayer)i.context).startPlayback(pr);

        }

    }

    @Override
    public final void onError() {
        // Resolver errors only show a toast.
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
