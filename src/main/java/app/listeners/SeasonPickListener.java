package app.listeners;

import android.app.Dialog;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.SeasonAdapter;

import seasons.Season;

/**
 * Season picked in the details fragment's season dialog: closes the dialog and shows that
 * season's episodes in the fragment's episode list.
 */
public final class SeasonPickListener implements SeasonAdapter.SeasonClickListener {
    public final AnimeDetailsFragment fragment;
    public final Dialog dialog;
    public final Media media;

    public SeasonPickListener(AnimeDetailsFragment fragment, Dialog dialog, Media media) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSeasonClick(int position) {
        dialog.dismiss();
        Season season = media.getSeasons().get(position);
        fragment.episodesAdapter.setEpisodes(season.getEpisodes());
    }
}
