/*
 * Handles a season picked from a season dialog. It dismisses the dialog and tells the fragment the
 * season changed. The season at the clicked position in the Media then becomes the fragment's
 * episode list. The season label, a new horizontal episode adapter and the episode count label are
 * all set from that Season.
 */
package app.listeners;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.SeasonAdapter;

import seasons.Season;
import app.vallevo.callbacks.SeasonEpisodeAdapter;

public final class SeasonSelectionListener implements SeasonAdapter.SeasonClickListener {

    public final AnimeDetailsFragment fragment;
    public final Dialog dialog;
    public final Media media;

    public SeasonSelectionListener(AnimeDetailsFragment fragment, Dialog dialog, Media media) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSeasonClick(int position) {
        dialog.dismiss();
        fragment.seasonChanged = true;
        fragment.onSeasonChanged();
        // position indexes the Media's season list, so it must lie within getSeasons().
        Season season = media.getSeasons().get(position);
        String str = "";

        String valueOf = String.valueOf(season.getSeasonNumber());
        String str2 = "";

        // The season name is shown here and also kept in str for the adapter.
        fragment.binding.currentSeasonText.setText(str = season.getName());
        fragment.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
        fragment.binding.recyclerViewEpisodes.setHasFixedSize(true);

        str2 = String.valueOf(season.getId());
        // This uses the same adapter arguments as a spinner selection, and the new adapter
        // replaces the fragment's earlier one.
        fragment.episodesAdapter = new SeasonEpisodeAdapter(media.getId(), str2, valueOf, str, fragment.preferences, fragment.userPrefs, fragment.preferencesManager, fragment.watchlistRepository, media.getName(), media.getPosterPath(), fragment.settingsManager, fragment.requireActivity(), media.getBackdropPath(), fragment.media, fragment.sourceUrl, fragment.currentTitle, fragment.progressHelper, fragment.profilePrefs);
        fragment.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        fragment.episodesAdapter.setEpisodes(season.getEpisodes());
        fragment.binding.recyclerViewEpisodes.setAdapter(fragment.episodesAdapter);
        // For example, a season with 12 episodes shows "12 " followed by the episodes string
        // resource.
        fragment.binding.seasonEpisodesText.setText(season.getEpisodes().size() + " " + fragment.getString(R.string.episodes));
    }
}
