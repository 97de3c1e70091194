/*
 * Reacts to a season being picked in the season dialog. It closes the dialog, marks the activity's
 * media as loaded, and rebuilds the episode list for the chosen season. A new SeasonEpisodeAdapter
 * is created from the media and the activity's shared services, filled with that season's
 * episodes, and set on the activity's episode RecyclerView. The season name and episode count
 * labels are updated too.
 */
package app.listeners;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import seasons.Season;
import app.vallevo.callbacks.SeasonEpisodeAdapter;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;
import com.milevan.ui.vallevo.SeasonAdapter;

public final class SeasonSelectListener implements SeasonAdapter.SeasonClickListener {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public SeasonSelectListener(AnimeDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onSeasonClick(int position) {
        this.dialog.dismiss();
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // The flag is set before showAfterLoad(), so that method sees the media as loaded.
        animeDetailsActivity.mediaLoaded = true;
        animeDetailsActivity.showAfterLoad();
        Season season = this.media.getSeasons().get(position);
        String seasonNumber = String.valueOf(season.getSeasonNumber());
        String seasonName = season.getName();
        String seasonId = season.getSeasonId();
        animeDetailsActivity.binding.selectedSeasons.setText(seasonName);
        animeDetailsActivity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(animeDetailsActivity));
        animeDetailsActivity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        // Each selection replaces the activity's resumeController with a new adapter for the
        // chosen season, so the previous season's episodes are dropped.
        animeDetailsActivity.resumeController = new SeasonEpisodeAdapter(this.media.getId(), seasonId, seasonNumber, seasonName, animeDetailsActivity.preferences, animeDetailsActivity.subscription, animeDetailsActivity.appConfig, animeDetailsActivity.apiService, this.media.getName(), this.media.getPremium(), animeDetailsActivity.watchState, animeDetailsActivity, this.media.getPosterPath(), animeDetailsActivity.media, animeDetailsActivity.pageUrl, "externalId", animeDetailsActivity.navigator, animeDetailsActivity.stateStore);
        animeDetailsActivity.resumeController.addEpisodes(season.getEpisodes());
        animeDetailsActivity.binding.recyclerViewEpisodes.setAdapter(animeDetailsActivity.resumeController);
        // This horizontal layout manager is set after the adapter and is the one left in effect.
        animeDetailsActivity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, LinearLayoutManager.HORIZONTAL, false));
        // The count comes from the season's episode list, so 12 episodes shows "12 " plus the
        // localized episodes word.
        animeDetailsActivity.binding.episodesTotal.setText(season.getEpisodes().size() + " " + animeDetailsActivity.getString(R.string.episodes));
    }
}
