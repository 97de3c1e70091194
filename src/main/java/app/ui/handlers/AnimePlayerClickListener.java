/*
 * Builds a playback request for an anime title from a picked stream link and quality option, then
 * opens the in-app player with it. The constructor captures the episode and show details from the
 * options dialog and fixes the type to "anime". onClick combines those details with the server,
 * stream type and extra fields read from the media's first episode. The request is stored on the
 * presenter's mediaModel before it goes into the intent, so the presenter keeps the last request
 * built here. The options dialog is hidden once the activity has been started.
 */
package app.ui.handlers;

import app.ui.handlers.FeaturedPresenter.FeaturedPresenterCallback.MediaOptionsDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import episodes.StreamLink;
import quality.QualityOption;
import playback.PlaybackRequest;

public final class AnimePlayerClickListener implements View.OnClickListener {
    private final String airDate;
    private final String audio;
    private final String backdropUrl;
    private final String type;
    private final Dialog dialog;
    private final int linkIndex;
    private final String episodeTitle;
    private final String genres;
    private final Media media;
    private final MediaOptionsDialog mediaOptionsDialog;
    private final String overview;
    private final String posterUrl;
    private final Integer rank;
    private final float rating;
    private final String releaseDate;
    private final ArrayList<QualityOption> stream;
    private final String title;
    private final Integer total;
    private final Integer seasonNumber;

    public AnimePlayerClickListener(MediaOptionsDialog mediaOptionsDialog, Media media, int linkIndex, String title, ArrayList<QualityOption> stream, String posterUrl, Integer seasonNumber, String overview, String releaseDate, String airDate, String backdropUrl, String genres, String audio, String episodeTitle, Integer rank, Integer total, float rating, Dialog dialog) {
        this.mediaOptionsDialog = mediaOptionsDialog;
        this.media = media;
        this.linkIndex = linkIndex;
        // Type is not a constructor argument, so every request built here is tagged "anime".
        this.type = "anime";
        this.title = title;
        this.stream = stream;
        this.posterUrl = posterUrl;
        this.seasonNumber = seasonNumber;
        this.overview = overview;
        this.releaseDate = releaseDate;
        this.airDate = airDate;
        this.backdropUrl = backdropUrl;
        this.genres = genres;
        this.audio = audio;
        this.episodeTitle = episodeTitle;
        this.rank = rank;
        this.total = total;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeaturedPresenter adapter = this.mediaOptionsDialog.holder.adapter;
        Media media = this.media;
        String id = media.getId();
        // Stream metadata comes from the first episode of the first season, with linkIndex as the
        // index into its stream links. Empty lists or an out-of-range index throw.
        List<StreamLink> links = media.getSeasons().get(0).getEpisodes().get(0).getStreamLinks();
        StreamLink link = links.get(this.linkIndex);
        String server = link.getServer();
        // The playable URL comes from the first quality option, not from the link picked by
        // linkIndex. That link supplies only the server, the stream type and the extra key, value
        // and flag. An empty stream list throws IndexOutOfBoundsException.
        String url = this.stream.get(0).url;
        Integer premium = media.getPremium();
        int streamType = link.getStreamType();
        String originalName = media.getOriginalName();
        // Unboxing rank and total into int throws NullPointerException if either was passed in as
        // null.
        int rank = this.rank;
        int total = this.total;
        String seasonName = adapter.seasonName;
        String name = media.getName();
        String extraKey = link.getExtraKey();
        String extraValue = link.getExtraValue();
        int extraFlag = link.getExtraFlag();
        // Argument positions matter. The leading values are id, a null, server, type, title and
        // URL, and the last three are the link's extra fields. EasyPlexLaunchListener calls the
        // same factory with a different slot layout, so check positions before adding or moving a
        // value.
        adapter.mediaModel = PlaybackRequest.create(id, null, server, this.type, this.title, url, this.posterUrl, null,
                this.seasonNumber, this.overview, this.releaseDate, this.airDate, this.backdropUrl, this.genres, null,
                this.audio, premium, streamType, originalName, this.episodeTitle, rank, total, seasonName, name,
                this.rating, extraKey, extraValue, extraFlag);
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", adapter.mediaModel);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
        this.dialog.hide();
    }
}
