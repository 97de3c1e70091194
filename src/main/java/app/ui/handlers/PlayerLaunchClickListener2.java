/*
 * On click, builds a PlaybackRequest from one entry of a quality-source list plus metadata
 * captured at construction. It stores the request on the FeaturedPresenter reached through the
 * parent handler. It then launches EasyPlexMainPlayer with the request and the Media, and hides
 * the dialog the options were shown in.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import quality.QualityOption;
import playback.PlaybackRequest;

import java.util.ArrayList;

public final class PlayerLaunchClickListener2 implements View.OnClickListener {

    public final FeaturedPresenter.FeaturedPresenterCallback.DownloadClickHandler parent;
    public final Media media;
    public final String mediaKey;
    public final String quality;
    public final String sourceName;
    /**
     * Raw list whose elements are cast to QualityOption on click; sourceIndex must be a valid
     * index into it.
     */
    public final ArrayList sources;
    public final int sourceIndex;
    public final String title;
    public final Integer season;
    public final String episodeNumber;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final String releaseDate;
    public final String genres;
    public final int runtime;
    public final String subtitle;
    public final Integer startPosition;
    public final Integer duration;

    public final float rating;

    public final String extra;
    public final String extraTwo;
    public final int position;

    public final Dialog dialog;

    public PlayerLaunchClickListener2(FeaturedPresenter.FeaturedPresenterCallback.DownloadClickHandler parent,
                                      Media media,
                                      String mediaKey,
                                      String sourceName,
                                      ArrayList sources,
                                      int sourceIndex,
                                      String title,
                                      Integer season,
                                      String episodeNumber,
                                      String posterPath,
                                      String backdropPath,
                                      String overview,
                                      String releaseDate,
                                      String genres,
                                      int runtime,
                                      String subtitle,
                                      Integer startPosition,
                                      Integer duration,
                                      float rating,
                                      String extra,
                                      String extraTwo,
                                      int position,
                                      Dialog dialog) {

        this.rating = rating;
        this.parent = parent;
        this.media = media;
        this.mediaKey = mediaKey;
        // The quality value is fixed to "1" for every instance; no constructor argument sets it.
        this.quality = "1";
        this.sourceName = sourceName;
        this.sources = sources;
        this.sourceIndex = sourceIndex;
        this.title = title;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.genres = genres;
        this.runtime = runtime;
        this.subtitle = subtitle;
        this.startPosition = startPosition;
        this.duration = duration;
        this.extra = extra;
        this.extraTwo = extraTwo;
        this.position = position;
        this.dialog = dialog;

    }


    @Override
    public final void onClick(View view) {

        // The presenter supplies the launching context and the referer, and receives the built
        // request.
        FeaturedPresenter presenter = parent.outerCallback.outer;

        String idMedia = media.getId();

        // Selected source url
        String sourceUrl =
                ((QualityOption) sources.get(sourceIndex)).url;

        Integer premium = media.getPremium();
        String ntfyUrl = media.getStreamType();
        int runtimeMinutes = runtime;
        String subtitle = this.subtitle;
        // Start position and duration are unboxed, so both must be non-null or the click throws.
        int startPos = startPosition;
        int dur = duration;
        String serverName = presenter.referer;
        String name = media.getName();
        float ratingValue = rating;
        String uniqueId = extra;
        String altUrl = extraTwo;
        int selectedPosition = position;

        // The request replaces any earlier one stored on the presenter, and the same object is
        // sent as the player extra.
        presenter.playbackRequest = PlaybackRequest.create(
                idMedia,
                null,
                mediaKey,
                quality,
                sourceName,
                sourceUrl,
                title,
                null,
                season,
                episodeNumber,
                posterPath,
                backdropPath,
                overview,
                releaseDate,
                null,
                genres,
                premium,
                runtimeMinutes,
                ntfyUrl,
                subtitle,
                startPos,
                dur,
                serverName,
                name,
                ratingValue,
                uniqueId,
                altUrl,
                selectedPosition
        );

        Intent intent = new Intent(presenter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", presenter.playbackRequest);
        // The full Media is sent under "movie" next to the request.
        intent.putExtra("movie", media);
        presenter.context.startActivity(intent);

        // hide dialog
        dialog.hide();

    }
}
