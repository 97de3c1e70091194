/*
 * Handles a season picked from a dialog shown by ValleVoFragment: it closes the dialog, marks the
 * fragment as having a season selected, then fills the fragment's views with that season's title,
 * episodes and episode count. The click position, delivered through SeasonAdapter's listener
 * interface, indexes media.getSeasons(), and every pick builds a new SeasonEpisodeAdapter from the
 * fragment's managers and the media's fields.
 */
package com.milevan.ui.vallevo;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import app.vallevo.callbacks.SeasonEpisodeAdapter;
import seasons.Season;

public final class FragmentSeasonPickListener implements SeasonAdapter.SeasonClickListener {
    public final ValleVoFragment fragment;
    public final Dialog dialog;
    public final Media media;

    public FragmentSeasonPickListener(ValleVoFragment fragment, Dialog dialog, Media media) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSeasonClick(int position) {
        // The dialog closes before any view work, so it is gone even if the season lookup below
        // throws.
        dialog.dismiss();
        fragment.seasonSelected = true;
        fragment.refreshSeasonState();

        // The position indexes the media's season list, so a position outside that list makes
        // List.get throw.
        Season season = media.getSeasons().get(position);
        // The number is passed on as text, so season 2 becomes "2".
        String seasonNumber = String.valueOf(season.getNumber());
        String seasonTitle = season.getName();
        String seasonCover = season.getCover();

        fragment.binding.sourceText.setText(seasonTitle);

        fragment.binding.castList.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
        fragment.binding.castList.setHasFixedSize(true);
        // Each pick replaces the fragment's episodeAdapter, dropping the adapter from any earlier
        // pick.
        fragment.episodeAdapter = new SeasonEpisodeAdapter(
                media.getId(),
                seasonCover,
                seasonNumber,
                seasonTitle,
                fragment.sharedPreferences,
                fragment.sharedPreferencesEditor,
                fragment.authManager,
                fragment.mediaRepository,
                media.getName(),
                media.getPosterPath(),
                fragment.tokenManager,
                fragment.requireActivity(),
                media.getBackdropPath(),
                fragment.castSession,
                media,
                null,
                fragment.settingsManager,
                fragment.deviceManager
        );
        // This horizontal manager replaces the vertical one set above, so the episodes scroll
        // sideways.
        fragment.binding.castList.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), RecyclerView.HORIZONTAL, false));
        fragment.episodeAdapter.setEpisodes(season.getEpisodes());
        fragment.binding.castList.setAdapter(fragment.episodeAdapter);

        // A season with 8 episodes shows "8", a space, then the episodes string resource.
        fragment.binding.writerText.setText(season.getEpisodes().size() + " " + fragment.getString(R.string.episodes));
    }
}
