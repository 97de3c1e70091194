/*
 * Starts the main player for one stream link of a featured item. On click it reads the link at
 * index on the first episode of the first season. Its host, URL, quality, server, subtitle and
 * priority are combined with the show metadata in the fields into a PlaybackRequest stored on the
 * presenter. That request and the media are passed to the player activity, and then the dialog is
 * hidden.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;

public final class StreamPlayClickListener
        implements View.OnClickListener {
    public final FeaturedPresenter.FeaturedPresenterCallback holder;
    public final Media media;
    public final int index;
    public final String showName;
    public final String seasonName;
    public final Integer tmdbId;
    public final String posterUrl;
    public final String backdropUrl;
    public final String storyline;
    public final String genre;
    public final String year;
    public final String loodId;
    public final String audioSrc;
    /**
     * seasonNumber and episodeNumber are unboxed when the request is built, so a null in either
     * throws NullPointerException on click.
     */
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    /**
     * Passed straight into the request with no range check here.
     */
    public final float userRating;
    public final Dialog dialog;

    public StreamPlayClickListener(FeaturedPresenter.FeaturedPresenterCallback featuredPresenterCallback, Media media, int index, String showName, String seasonName, Integer tmdbId, String posterUrl, String backdropUrl, String storyline, String genre, String year, String loodId, String audioSrc, Integer seasonNumber, Integer episodeNumber, float userRating, Dialog dialog) {
        this.holder = featuredPresenterCallback;
        this.media = media;
        this.index = index;
        this.showName = showName;
        this.seasonName = seasonName;
        this.tmdbId = tmdbId;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.storyline = storyline;
        this.genre = genre;
        this.year = year;
        this.loodId = loodId;
        this.audioSrc = audioSrc;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.userRating = userRating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeaturedPresenter outer = this.holder.outer;
        // Several slots are passed as null and the category is fixed as anime. The request is kept
        // on the presenter, so a later click replaces it.
        outer.playbackRequest = PlaybackRequest.create(this.media.getId(), null, this.media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(this.index).getHost(), "anime", this.showName, this.media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(this.index).getUrl(), this.seasonName, null, this.tmdbId, this.posterUrl, this.backdropUrl, this.storyline, this.genre, this.year, null, this.loodId, this.media.getYear(), this.media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(this.index).getQualityId(), null, this.audioSrc, this.seasonNumber.intValue(), this.episodeNumber.intValue(), outer.title, this.media.getName(), this.userRating, this.media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(this.index).getServerName(), this.media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(this.index).getSubtitle(), this.media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(this.index).getPriority());
        Intent intent = new Intent(outer.context, EasyPlexMainPlayer.class);
        // The request goes under easyplex_media_key and the media under movie; these are the keys
        // the player activity receives.
        intent.putExtra("easyplex_media_key", outer.playbackRequest);
        intent.putExtra("movie", this.media);
        outer.context.startActivity(intent);
        this.dialog.hide();
    }
}
