/*
 * Handles a season picked from a dialog shown by ValleVoActivity: it closes the dialog, marks the
 * activity as having a season selected, then fills the activity's views with that season's title,
 * episodes and episode count. The click position, delivered through SeasonAdapter's listener
 * interface, indexes media.getSeasons(), and every pick builds a new SeasonEpisodeAdapter from the
 * activity's managers and the media's fields.
 */
package com.milevan.ui.vallevo;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import app.vallevo.callbacks.SeasonEpisodeAdapter;
import seasons.Season;

public final class SerieSeasonPickListener implements SeasonAdapter.SeasonClickListener {
    public final ValleVoActivity activity;
    public final Dialog dialog;
    public final Media media;

    public SerieSeasonPickListener(ValleVoActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSeasonClick(int position) {
        // The dialog closes first, so it is dismissed even if the season lookup below throws.
        dialog.dismiss();
        activity.seasonSelected = true;
        activity.refreshSeasonState();

        // A position outside the media's season list makes List.get throw.
        Season season = media.getSeasons().get(position);
        String seasonNumber = String.valueOf(season.getNumber());
        String seasonTitle = season.getName();
        String seasonCover = season.getCover();

        activity.binding.selectedSeasonText.setText(seasonTitle);

        activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        // Each pick replaces the activity's episodeAdapter; the activity itself is passed as the
        // context argument.
        activity.episodeAdapter = new SeasonEpisodeAdapter(
                media.getId(),
                seasonCover,
                seasonNumber,
                seasonTitle,
                activity.sharedPreferences,
                activity.sharedPreferencesEditor,
                activity.authManager,
                activity.mediaRepository,
                media.getName(),
                media.getPosterPath(),
                activity.tokenManager,
                activity,
                media.getBackdropPath(),
                activity.castSession,
                media,
                null,
                activity.settingsManager,
                activity.deviceManager
        );
        activity.episodeAdapter.setEpisodes(season.getEpisodes());
        activity.binding.recyclerViewEpisodes.setAdapter(activity.episodeAdapter);
        // Setting this manager after the adapter swaps out the vertical manager, so the episodes
        // end up in one horizontal row.
        activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

        // For example, 12 episodes shows "12", a space, then the episodes string resource.
        activity.binding.totalEpisodes.setText(season.getEpisodes().size() + " " + activity.getString(R.string.episodes));
    }
}
