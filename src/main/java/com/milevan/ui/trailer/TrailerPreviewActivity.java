/*
 * Shows a title's trailer page from the Media in the "movie" extra, and finishes at once when that
 * extra is missing. onCreate picks the trailer by the stored trailer-source setting. YouTube
 * trailers go to AppUtils.playTrailer, while preview videos play in an ExoPlayer owned by this
 * screen. The same Media then fills the title and overview, the poster and rating (onLoadMedia),
 * and the genres and release date (bindMedia). The player lives from playTrailer until onDestroy,
 * and onStop only pauses it.
 */
package com.milevan.ui.trailer;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.data.model.genres.Genre;

import java.util.List;

import app.util3.AppUtils;
import app.viewmodel.ViewModelFactory;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import prefs.AppPreferences;

/**
 * Trailer page of a title (extra "movie"): a YouTube trailer opens the YouTube player, a preview
 * video plays here; the title's poster, name, rating, genres and overview are shown around it.
 */
public class TrailerPreviewActivity extends AppCompatActivity implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> androidInjector;
    public AppPreferences appPreferences;
    public ViewModelFactory viewModelFactory;
    public AppPreferences settingsManager;
    public Binding binding;
    public Media media;
    /**
     * Created by playTrailer for preview videos only; null otherwise and after releasePlayer.
     */
    private ExoPlayer player;

    /** The screen's views, under the names both observers use. */
    public static final class Binding {
        public final Toolbar toolbar;
        public final View appBar;
        public final StyledPlayerView playerView;
        public final ImageView poster;
        public final ImageView logo;
        public final TextView title;
        public final TextView movieTitle;
        public final TextView overview;
        public final TextView overviewText;
        public final TextView genres;
        public final TextView releaseDate;
        public final RatingBar rating;

        Binding(AppCompatActivity a) {
            toolbar = a.findViewById(R.id.toolbar);
            appBar = a.findViewById(R.id.appBar);
            playerView = a.findViewById(R.id.trailer_player);
            poster = a.findViewById(R.id.poster);
            logo = a.findViewById(R.id.logo);
            // Each chained pair names one view, so text set through either name shows in the same
            // TextView.
            title = movieTitle = a.findViewById(R.id.title);
            overview = overviewText = a.findViewById(R.id.overview);
            genres = a.findViewById(R.id.genres);
            releaseDate = a.findViewById(R.id.release_date);
            rating = a.findViewById(R.id.rating);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, the order dagger-android uses for activities.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // settingsManager is the same object as appPreferences; the trailer-source choice below
        // reads it.
        settingsManager = appPreferences;
        setContentView(R.layout.activity_trailer_preview);
        binding = new Binding(this);
        Media extra = getIntent().getParcelableExtra("movie");
        if (extra == null) {
            AppUtils.showMessage(this, getString(R.string.trailer_not_found));
            // finish() does not end onCreate, so the return keeps the code below from reading the
            // null extra.
            finish();
            return;
        }
        media = extra;
        // With both a trailer URL and a preview, "All" plays the preview, "Youtube" the trailer,
        // and any other source the preview. A source other than "All" with only a trailer URL
        // still opens YouTube. With neither, only the message shows and the screen stays open.
        String source = settingsManager.getSettings().getTrailerSource();
        if ("All".equals(source)) {
            playTrailers(extra.getTrailerUrl(), extra.getName(), extra.getBackdropPath(), extra.getPreviewVideo());
        } else if (!TextUtils.isEmpty(extra.getTrailerUrl()) && ("Youtube".equals(source) || TextUtils.isEmpty(extra.getPreviewVideo()))) {
            playTrailer(extra.getTrailerUrl(), extra.getName(), extra.getBackdropPath(), true);
        } else if (!TextUtils.isEmpty(extra.getPreviewVideo())) {
            playTrailer(extra.getPreviewVideo(), extra.getName(), extra.getBackdropPath(), false);
        } else {
            AppUtils.showMessage(this, getString(R.string.trailer_not_found));
        }
        // The name is shown when set, else the title.
        binding.title.setText(extra.getName() != null ? extra.getName() : extra.getTitle());
        binding.overview.setText(extra.getOverview());
        onLoadMedia(extra);
        bindMedia(extra);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /** Trailer source "All": the preview video when there is one, else the YouTube trailer. */
    public void playTrailers(String trailerUrl, String name, String backdrop, String preview) {
        if (!TextUtils.isEmpty(preview)) {
            playTrailer(preview, name, backdrop, false);
        } else {
            playTrailer(trailerUrl, name, backdrop, true);
        }
    }

    /**
     * Same as playTrailers.
     */
    public void loadAllTrailers(String trailerUrl, String name, String backdrop, String preview) {
        playTrailers(trailerUrl, name, backdrop, preview);
    }

    public void playTrailer(String url, String name, String backdrop, boolean youtube) {
        // YouTube trailers leave this screen's player untouched; AppUtils.playTrailer gets the
        // settings along with the URL.
        if (youtube) {
            AppUtils.playTrailer(this, url, name, backdrop, settingsManager, null);
            return;
        }
        // Any earlier player is released first, so a second call does not leave the previous one
        // running.
        releasePlayer();
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
        player.prepare();
        // With playWhenReady true, playback starts by itself once buffering allows.
        player.setPlayWhenReady(true);
    }

    public void loadTrailer(String url, String name, String backdrop, boolean youtube) {
        playTrailer(url, name, backdrop, youtube);
    }

    public void loadPoster(String path) {
        AppUtils.loadImage(this, path, binding.poster);
    }

    public void setRating(float voteAverage) {
        // The vote is halved for the bar: 7.6 shows as 3.8.
        binding.rating.setRating(voteAverage / 2);
    }

    public void showGenres(List<Genre> genres) {
        StringBuilder names = new StringBuilder();
        if (genres != null) {
            for (Genre genre : genres) {
                // The separator goes only between names: [Drama, Crime] becomes "Drama, Crime"; a
                // null or empty list clears the text.
                if (names.length() > 0) names.append(", ");
                names.append(genre.getName());
            }
        }
        binding.genres.setText(names);
    }

    public void showReleaseDate(String date) {
        binding.releaseDate.setText(date);
    }

    /**
     * onCreate calls this after onLoadMedia, so both store the same Media.
     */
    public void bindMedia(Media media) {
        this.media = media;
        showGenres(media.getGenres());
        showReleaseDate(media.getReleaseDate());
    }

    public void onLoadMedia(Media media) {
        this.media = media;
        loadPoster(media.getPosterPath());
        setRating(media.getVoteAverage());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only pauses: the player keeps its item and position, and nothing in this class turns
        // playback back on when the screen returns.
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Nulling the field turns a second call, and onStop's check, into no-ops.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
