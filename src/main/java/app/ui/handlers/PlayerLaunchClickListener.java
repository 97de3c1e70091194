/*
 * Starts the main player for a media item from a dialog button. The request combines the media's
 * own fields, the presenter's series name and values captured when the listener was built. The
 * request is stored on the outer FeaturedPresenter, sent in the launch Intent together with the
 * Media, and the dialog is then hidden. Only the first entry of items supplies the stream URL.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import quality.QualityOption;

public final class PlayerLaunchClickListener
        implements View.OnClickListener
{
    public final String throughput;
    public final String network;
    public final FeaturedPresenter.FeaturedPresenterCallback.DownloadClickHandler owner;
    public final Media media;
    public final String serverUrl;
    public final String videoUrl;
    public final ArrayList items;
    public final Integer startPosition;
    public final String quality;
    public final String language;
    public final String audioTrack;
    public final String subtitleTrack;
    public final String source;
    public final int positionMs;
    public final String network_res;
    public final String series;
    public final Dialog dialog;
    public final Integer season;
    public final int duration;
    public final Integer episode;
    public final String serverId;
    public final String serverTypeId;
    public final float frameRate;

    /**
     * Several arguments are stored under other names. bitrate becomes season, version becomes
     * videoUrl, durationUntilNextFrameMillis becomes duration, frameRate becomes startPosition,
     * frameRateEstimate becomes episode and lang becomes frameRate. quality is always "1".
     */
    public PlayerLaunchClickListener(FeaturedPresenter.FeaturedPresenterCallback.DownloadClickHandler downloadClickHandler,
                                     Media media,
                                     String serverUrl,
                                     String version,
                                     ArrayList items,
                                     String serverId,
                                     Integer bitrate,
                                     String serverTypeId,
                                     String network,
                                     String network_res,
                                     String series,
                                     String source,
                                     String language,
                                     int durationUntilNextFrameMillis,
                                     String throughput,
                                     Integer frameRate,
                                     Integer frameRateEstimate,
                                     float lang,
                                     String audioTrack,
                                     String subtitleTrack,
                                     int positionMs,
                                     Dialog dialog)
    {
        this.owner = downloadClickHandler;
        this.media = media;
        this.serverUrl = serverUrl;
        this.quality = "1";
        this.videoUrl = version;
        this.items = items;
        this.serverId = serverId;
        this.season = bitrate;
        this.serverTypeId = serverTypeId;
        this.network = network;
        this.network_res = network_res;
        this.series = series;
        this.source = source;
        this.language = language;
        this.duration = durationUntilNextFrameMillis;
        this.throughput = throughput;
        this.startPosition = frameRate;
        this.episode = frameRateEstimate;
        this.frameRate = lang;
        this.audioTrack = audioTrack;
        this.subtitleTrack = subtitleTrack;
        this.positionMs = positionMs;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // The presenter two levels out supplies the context, the series name and the field that
        // holds the request.
        FeaturedPresenter presenter = owner.outer.outer;

        Media media = this.media;

        String id = media.getId();

        // items must not be empty, and its first element must be a QualityOption or the cast
        // fails.
        String url = ((QualityOption) items.get(0))
                .url;

        Integer premium = media.getPremium();

        String tmdb = media.getTmdbId();

        // startPosition and episode are unboxed here, so both must be non-null.
        int startPosition = this.startPosition;

        int episode = this.episode;

        String seriesName = presenter.seriesName;

        String name = media.getName();

        String audioTrack = this.audioTrack;

        String subtitleTrack = this.subtitleTrack;

        int positionMs = this.positionMs;

        // create takes its values by position, so the argument order alone decides which value
        // fills each slot of the request.
        PlaybackRequest request = PlaybackRequest.create(
                id,
                null,
                serverUrl,
                quality,
                videoUrl,
                url,
                serverId,
                null,
                season,
                serverTypeId,
                network,
                network_res,
                series,
                source,
                null,
                language,
                premium,
                duration,
                tmdb,
                throughput,
                startPosition,
                episode,
                seriesName,
                name,
                frameRate,
                audioTrack,
                subtitleTrack,
                positionMs);

        // The request is stored on the presenter first, and the Intent extra is then read back
        // from that field.
        presenter.playbackRequest = request;

        Intent intent =
                new Intent(presenter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", presenter.playbackRequest);
        intent.putExtra("movie", media);

        presenter.context.startActivity(intent);

        // The dialog is hidden rather than dismissed after the player activity is started.
        dialog.hide();
    }
}
