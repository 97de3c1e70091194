/*
 * Starts the in-app player for an anime item chosen in a media options dialog. On click it reads
 * the link at position from the first episode of the first season. It combines that link with the
 * quality URL at episodePosition and the values fixed at construction into a PlaybackRequest. It
 * stores the request on the presenter and launches EasyPlexMainPlayer with the request and the
 * media as extras, then hides the dialog.
 */
package app.ui.handlers;

import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback.MediaOptionsDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import quality.QualityOption;
import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback;

public final class EasyPlexPlayClickListener2 implements View.OnClickListener {
    public final MediaOptionsDialog owner;
    public final Media media;
    public final int position;
    public final String mediaType;
    public final String title;
    public final ArrayList episodes;
    public final int episodePosition;
    public final String imagePath;
    public final Integer seasonNumber;
    public final String overview;
    public final String backdropPath;
    public final String subtitle;
    public final String quality;
    public final String language;
    public final String server;
    public final String referer;
    public final Integer season;
    public final Integer episodeNumber;
    public final float progress;
    public final Dialog dialog;

    public EasyPlexPlayClickListener2(MediaOptionsDialog owner, Media media, int position, String title, ArrayList episodes, int episodePosition, String imagePath, Integer seasonNumber, String overview, String backdropPath, String subtitle, String quality, String language, String server, String referer, Integer season, Integer episodeNumber, float progress, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.position = position;
        // mediaType is fixed to "anime" for every instance and is not a constructor argument.
        this.mediaType = "anime";
        this.title = title;
        this.episodes = episodes;
        this.episodePosition = episodePosition;
        this.imagePath = imagePath;
        this.seasonNumber = seasonNumber;
        this.overview = overview;
        this.backdropPath = backdropPath;
        this.subtitle = subtitle;
        this.quality = quality;
        this.language = language;
        this.server = server;
        this.referer = referer;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.progress = progress;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FeaturedPresenterCallback callback = owner.callback;
        FeaturedPresenter presenter = callback.outer;
        String id = media.getId();
        // Every link lookup goes through season 0 and episode 0. The media needs at least one
        // season with one episode whose link list reaches position, or get throws before the
        // player starts.
        String serverPath = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(position).getServer();
        // episodes is read as a list of QualityOption values, and only the url of the entry at
        // episodePosition is used.
        String qualityStr = ((QualityOption)episodes.get(episodePosition)).url;
        Integer runtime = media.getRuntime();
        int streamId = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(position).getId();
        String releaseDate = media.getReleaseDate();
        // Unboxing season and episodeNumber throws NullPointerException if either Integer is null.
        int series = season;
        int episode = episodeNumber;
        // The title is read from the presenter's currentTitle at click time, not at construction.
        String movieTitle = callback.outer.currentTitle;
        String movieTitlePrefix = media.getName();
        String server = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(position).getHost();
        String downloadPath = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(position).getPath();
        int freeDownload = media.getSeasons().get(0).getEpisodes().get(0).getLinks().get(position).getType();
        // Two different server values are passed: this.server, the constructor argument, and the
        // local server, which is the link's host. Each sits in its own position of create, so
        // swapping them changes what the player receives.
        PlaybackRequest request = PlaybackRequest.create(id, null, serverPath, mediaType, title, qualityStr, imagePath, null, seasonNumber, overview, backdropPath, subtitle, quality, language, null, this.server, runtime, streamId, releaseDate, referer, series, episode, movieTitle, movieTitlePrefix, progress, server, downloadPath, freeDownload);
        // The request is stored on the presenter, and the extra is read back from the same field,
        // so both refer to one object.
        presenter.playbackRequest = request;
        Intent i = new Intent(callback.outer.context, EasyPlexMainPlayer.class);
        // The extra keys easyplex_media_key and movie must match the keys the started activity
        // reads.
        i.putExtra("easyplex_media_key", callback.outer.playbackRequest);
        i.putExtra("movie", media);
        callback.outer.context.startActivity(i);
        dialog.hide();
    }
}
