/*
 * Starts playback of the quality the user picks in the dialog built by LinkQualityCallback. The
 * clicked index selects a URL from the stored quality list. That URL, the stored episode values,
 * the media's ids and name, and the series adapter's genre name together form a PlaybackRequest
 * for EasyPlexMainPlayer. The adapter is reached through the LinkQualityCallback held as owner.
 */
package ads.player;

import android.content.DialogInterface;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import playback.PlaybackRequest;
import quality.QualityOption;

import java.util.ArrayList;

public final class QualityClickListener2 implements DialogInterface.OnClickListener {
    public final LinkQualityCallback owner;
    public final Media media;
    public final String sourceName;
    public final String mediaType;
    public final String referer;
    public final ArrayList<QualityOption> qualities;
    public final String episodeUrl;
    public final Integer season;
    public final String episodeTitle;
    public final String qualityLabel;
    public final String subtitleUrl;
    public final String subtitleLabel;
    public final String serverName;
    public final String episodeNumber;
    public final int language;
    public final String streamUrl;
    public final Integer startPosition;
    public final Integer endPosition;
    public final float playbackSpeed;
    public final String volume;
    public final String flags;
    public final int index;

    public QualityClickListener2(
            LinkQualityCallback owner,
            Media media,
            String sourceName,
            String referer,
            ArrayList<QualityOption> qualities,
            String episodeUrl,
            Integer season,
            String episodeTitle,
            String qualityLabel,
            String subtitleUrl,
            String subtitleLabel,
            String serverName,
            String episodeNumber,
            int language,
            String streamUrl,
            Integer startPosition,
            Integer endPosition,
            float playbackSpeed,
            String volume,
            String flags,
            int index) {
        this.owner = owner;
        this.media = media;
        this.sourceName = sourceName;
        // mediaType takes no argument and is fixed to "1", the same type string the series routes
        // pass.
        this.mediaType = "1";
        this.referer = referer;
        // The list is stored by reference, so its order must stay the one the dialog labels were
        // built from.
        this.qualities = qualities;
        this.episodeUrl = episodeUrl;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.qualityLabel = qualityLabel;
        this.subtitleUrl = subtitleUrl;
        this.subtitleLabel = subtitleLabel;
        this.serverName = serverName;
        this.episodeNumber = episodeNumber;
        this.language = language;
        this.streamUrl = streamUrl;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.playbackSpeed = playbackSpeed;
        this.volume = volume;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LinkQualityCallback callback = this.owner;
        // getClass() only throws when owner is null; its value is discarded.
        callback.getClass();
        Media m = this.media;
        String id = m.getId();
        // which comes straight from the dialog, and the labels were built from this list in order,
        // so index 0 plays the first listed quality.
        String url = this.qualities.get(which).url;
        String mediaId = m.getMediaId();
        // Unboxing throws NullPointerException when either position Integer is null, before any
        // request is built.
        int start = this.startPosition;
        int end = this.endPosition;

        PlayerSeriesAdapter instance = callback.owner;
        // The genre name is read at click time, so it is whatever the adapter holds then, not when
        // the dialog opened.
        String genre = instance.genreName;
        String name = m.getName();
        // PlaybackRequest.create takes its arguments strictly by position, so reordering any of
        // them changes what the player receives.
        PlaybackRequest helper = PlaybackRequest.create(
                id, (String) null, this.sourceName, this.mediaType, this.referer,
                url, this.episodeUrl, (String) null, this.season, this.episodeTitle,
                this.qualityLabel, this.subtitleUrl, this.subtitleLabel, this.serverName,
                (String) null, this.episodeNumber, mediaId, this.language, m.getImdbId(),
                this.streamUrl, start, end, genre, name, this.playbackSpeed,
                this.volume, this.flags, this.index);
        instance.getClass();
        // The series adapter's context must be an EasyPlexMainPlayer, or the cast throws.
        EasyPlexMainPlayer player = (EasyPlexMainPlayer)instance.context;
        player.startPlayback(helper);
    }
}
