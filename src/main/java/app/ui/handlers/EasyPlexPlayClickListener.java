/*
 * Builds a playback request for one video of a featured media item and opens the main player with
 * it. The constructor captures the title, artwork, trailer, subtitle, rating and runtime values
 * the caller already picked, plus the index of the chosen video. onClick reads that video from the
 * first season's first episode and packs everything into PlaybackRequest.create. It then stores
 * the result on the owner and starts the player with both the request and the media attached. The
 * dialog that offered the choice is hidden last.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;

public final class EasyPlexPlayClickListener implements View.OnClickListener {
    public final FeaturedPresenter.FeaturedPresenterCallback host;
    public final com.milevan.data.local.entity.Media media;
    public final String imdbId;
    public final String originalTitle;
    /**
     * Indexes the videos list of the first season's first episode, not the list of episodes.
     */
    public final int episodeIndex;
    public final String overview;
    public final Integer duration;
    public final String posterUrl;
    public final String backdropUrl;
    public final String logoUrl;
    public final String trailerUrl;
    public final String releaseDate;
    public final String tagline;
    public final int year;
    public final String subtitleUrl;
    public final Integer rating;
    public final Integer voteCount;
    public final float runtime;
    public final Dialog dialog;

    public EasyPlexPlayClickListener(FeaturedPresenter.FeaturedPresenterCallback host, com.milevan.data.local.entity.Media media, String imdbId, String originalTitle, int episodeIndex, String overview, Integer duration, String posterUrl, String backdropUrl, String logoUrl, String trailerUrl, String releaseDate, String tagline, int year, String subtitleUrl, Integer rating, Integer voteCount, float runtime, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.imdbId = imdbId;
        this.originalTitle = originalTitle;
        this.episodeIndex = episodeIndex;
        this.overview = overview;
        this.duration = duration;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.logoUrl = logoUrl;
        this.trailerUrl = trailerUrl;
        this.releaseDate = releaseDate;
        this.tagline = tagline;
        this.year = year;
        this.subtitleUrl = subtitleUrl;
        this.rating = rating;
        this.voteCount = voteCount;
        this.runtime = runtime;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FeaturedPresenter.FeaturedPresenterCallback owner = host;
        com.milevan.data.local.entity.Media featuredMedia = media;
        String imdb = imdbId;
        String originalTitle = this.originalTitle;
        int index = episodeIndex;
        String overview = this.overview;
        Integer runtimeInt = duration;
        String posterUrl = this.posterUrl;
        String backdropUrl = this.backdropUrl;
        String logoUrl = this.logoUrl;
        String trailerUrl = this.trailerUrl;
        String releaseDate = this.releaseDate;
        String tagline = this.tagline;
        int yearInt = year;
        String subUrl = subtitleUrl;
        Integer rating = this.rating;
        Integer votesInt = voteCount;
        float runtimeF = runtime;
        Dialog dialog = this.dialog;

        String id = featuredMedia.getId();
        // All four reads take the same video: its link, extra key, extra value and extra flag. An
        // index past the end throws IndexOutOfBoundsException before any request is built or the
        // dialog hidden.
        String name = featuredMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink();
        String url = featuredMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getExtraKey();
        String type = featuredMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getExtraValue();
        int quality = featuredMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getExtraFlag();

        String stateVal = overview;
        String orig = originalTitle;
        // Arguments are positional: the fixed "1" and the three nulls fill slots this path never
        // supplies. The premium flag, poster path and name are read from the media itself, and
        // mediaType from the owner. The result is also kept on owner.owner.playbackRequest,
        // replacing any request stored there earlier.
        owner.owner.playbackRequest = PlaybackRequest.create(
            id,
            null,
            imdb,
            "1",
            orig,
            name,
            stateVal,
            null,
            runtimeInt,
            posterUrl,
            backdropUrl,
            logoUrl,
            trailerUrl,
            releaseDate,
            null,
            tagline,
            featuredMedia.getPremium(),
            yearInt,
            featuredMedia.getPosterPath(),
            subUrl,
            rating,
            votesInt,
            owner.owner.mediaType,
            featuredMedia.getName(),
            runtimeF,
            url,
            type,
            quality
        );

        Intent intent = new Intent(owner.owner.context, EasyPlexMainPlayer.class);
        // The player receives the request under "easyplex_media_key" and the full media under
        // "movie".
        intent.putExtra("easyplex_media_key", owner.owner.playbackRequest);
        intent.putExtra("movie", featuredMedia);
        owner.owner.context.startActivity(intent);

        dialog.hide();
    }
}
