/*
 * Handles a choice in a quality dialog. It builds a PlaybackRequest from the chosen QualityOption
 * and the episode data captured at construction, then hands that request to the EasyPlexMainPlayer
 * reached through owner.parent.owner.adapter.
 */
package ads.player;

import android.content.DialogInterface;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import quality.QualityOption;

public final class QualityClickListener implements DialogInterface.OnClickListener {

    public final String label;
    public final String link;
    public final Integer endPosition;
    public final StreamQualityCallback owner;
    public final Media media;
    /**
     * A raw list whose entries must be QualityOption, because onClick casts the entry at the
     * clicked index.
     */
    public final ArrayList qualityList;
    public final int episodeNumber;
    public final Integer season;
    public final String episodeName;
    public final String language;
    public final String quality;
    public final String server;
    public final String referrer;
    public final Integer startPosition;
    public final String headers;
    public final String sourceId;
    public final String seriesTitle;
    public final String tag;
    public final float rate;
    public final String userAgent;
    public final String category;
    public final int flags;


    public QualityClickListener(StreamQualityCallback owner, Media
            media, String sourceId, String seriesTitle, ArrayList qualityList, String link, Integer season, String episodeName, String language, String quality, String server, String headers, String label, int episodeNumber, String referrer, Integer startPosition, Integer endPosition, float rate, String tag, String userAgent, int flags) {
        this.owner = owner;
        this.media = media;
        // The category is fixed to anime whatever the caller passes; the constructor takes no
        // category argument.
        this.category = "anime";
        this.sourceId = sourceId;
        this.seriesTitle = seriesTitle;
        this.qualityList = qualityList;
        this.link = link;
        this.season = season;
        this.episodeName = episodeName;
        this.language = language;
        this.quality = quality;
        this.server = server;
        this.headers = headers;
        this.label = label;
        this.episodeNumber = episodeNumber;
        this.referrer = referrer;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rate = rate;
        this.tag = tag;
        this.userAgent = userAgent;
        this.flags = flags;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog's which index selects the option whose url is played. For example, with three
        // options, tapping the second uses qualityList.get(1).url. The request is stored in the
        // reached adapter's adHelper field before playback reads it back, so that field holds the
        // last chosen stream.
        this.owner.parent.owner.adapter.adHelper = PlaybackRequest.create(
                this.media.getId(), null, this.sourceId, this.category, this.seriesTitle,
                ((QualityOption) this.qualityList.get(which)).url, this.link, null, this.season, this.episodeName, this.language, this.quality, this.server, this.headers, null, this.label,
                this.media.getVip(), this.episodeNumber, null, this.referrer,
                this.startPosition, this.endPosition, this.owner.parent.owner.adapter.adNetwork,
                this.media.getName(), this.rate, this.tag, userAgent, flags);
        ((EasyPlexMainPlayer) this.owner.parent.owner.adapter.context).startPlayback(this.owner.parent.owner.adapter.adHelper);
    }
}
