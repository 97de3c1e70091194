/*
 * When a season is picked in the spinner, marks the fragment's season as selected and calls its
 * onSeasonChanged. It then builds a fresh SeasonEpisodeAdapter from that season's number, title
 * and poster, plus the media and the fragment's managers. The season's episodes are shown in a
 * horizontal list.
 */
package app.vallevo.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;

import seasons.Season;

/** Updates the episode recycler view when a season is selected in the spinner. */
public final class SeasonSelectListener implements AdapterView.OnItemSelectedListener {

    public final ValleVoFragment fragment;
    public final Media media;

    public SeasonSelectListener(ValleVoFragment fragment, Media media) {
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ValleVoFragment fragment = this.fragment;
        fragment.seasonSelected = true;
        fragment.onSeasonChanged();
        Season selectedSeason = (Season) adapterView.getItemAtPosition(i);
        String seasonNumber = String.valueOf(selectedSeason.getNumber());
        String seasonTitle = selectedSeason.getTitle();
        String seasonPosterUrl = selectedSeason.getPosterUrl();
        // This vertical manager is replaced by the horizontal one set after the adapter is built,
        // so the list ends up scrolling horizontally.
        fragment.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
        fragment.binding.recyclerViewEpisodes.setHasFixedSize(true);
        // A new adapter replaces the previous one on every selection. The season number is passed
        // as text, so 2 becomes "2".
        fragment.episodeAdapter = new SeasonEpisodeAdapter(media.getId(), seasonPosterUrl, seasonNumber, seasonTitle, fragment.sharedPreferences, fragment.sharedPreferencesEditor, fragment.authManager, fragment.mediaRepository, media.getName(), media.getPosterPath(), fragment.tokenManager, fragment.requireActivity(), media.getBackdropPath(), fragment.castSession, media, null, fragment.settingsManager, fragment.deviceManager);
        fragment.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), RecyclerView.HORIZONTAL, false));
        // Episodes are set before the adapter is attached to the recycler view.
        fragment.episodeAdapter.setItems(selectedSeason.getEpisodes());
        fragment.binding.recyclerViewEpisodes.setAdapter(fragment.episodeAdapter);
    }

    /**
     * No selection leaves the current episode list as it is.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
