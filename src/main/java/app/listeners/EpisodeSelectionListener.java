/*
 * Reacts to a season picked in a spinner. It first flags the fragment's season as changed and
 * notifies the fragment, then rebuilds the episode list. The new list comes from an episode
 * adapter built from the picked Season and the Media, and is shown horizontally.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevan.data.local.entity.Media;

import seasons.Season;

import app.vallevo.callbacks.SeasonEpisodeAdapter;

public final class EpisodeSelectionListener implements AdapterView.OnItemSelectedListener {

    public final AnimeDetailsFragment fragment;
    public final Media media;

    public EpisodeSelectionListener(AnimeDetailsFragment fragment, Media media) {
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.seasonChanged = true;
        fragment.onSeasonChanged();
        // For this cast to work, the spinner's items must be Season objects.
        Season selected = (Season) parent.getItemAtPosition(position);
        String str = "";

        String valueOf = String.valueOf(selected.getSeasonNumber());
        String str2 = "";

        fragment.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
        fragment.binding.recyclerViewEpisodes.setHasFixedSize(true);

        str = selected.getName();
        str2 = String.valueOf(selected.getId());
        // A new adapter is made on each selection, taking the season id, number and name as
        // strings, and it replaces the fragment's earlier adapter.
        fragment.episodesAdapter = new SeasonEpisodeAdapter(media.getId(), str2, valueOf, str, fragment.preferences, fragment.userPrefs, fragment.preferencesManager, fragment.watchlistRepository, media.getName(), media.getPosterPath(), fragment.settingsManager, fragment.requireActivity(), media.getBackdropPath(), fragment.media, fragment.sourceUrl, fragment.currentTitle, fragment.progressHelper, fragment.profilePrefs);
        fragment.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The episodes are loaded before the adapter is attached, so the list draws them on its
        // first layout.
        fragment.episodesAdapter.setEpisodes(selected.getEpisodes());
        fragment.binding.recyclerViewEpisodes.setAdapter(fragment.episodesAdapter);
    }

    /**
     * Clearing the selection leaves the current episode list as it is.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
