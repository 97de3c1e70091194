/*
 * Rebuilds the episode list each time a season is picked in the spinner. It marks the activity's
 * media as loaded and shows the loaded content. It then builds a new SeasonEpisodeAdapter for the
 * chosen season from the activity's shared services and attaches it. Clearing the selection does
 * nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import seasons.Season;
import app.vallevo.callbacks.SeasonEpisodeAdapter;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.animes.AnimeDetailsActivity;

public final class QualitySpinnerListener implements AdapterView.OnItemSelectedListener {

    public final AnimeDetailsActivity activity;
    public final Media media;

    public QualitySpinnerListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        final var activity = this.activity;
        final var media = this.media;

        // The flag is set before showAfterLoad runs.
        activity.mediaLoaded = true;
        activity.showAfterLoad();

        // Spinner items must be Season objects, or this cast fails.
        final var season = (Season) parent.getItemAtPosition(position);
        // The season number is handed to the adapter as a string.
        final var seasonNumber = String.valueOf(season.getSeasonNumber());
        final var category = season.getCategory();
        final var providerId = season.getProviderId();

        activity.binding.episodesList.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.episodesList.setHasFixedSize(true);

        // This second setLayoutManager call replaces the first, so the list ends up horizontal.
        activity.binding.episodesList
                .setLayoutManager(new LinearLayoutManager(activity,
                        RecyclerView.HORIZONTAL,
                        false));

        // A new adapter is built on every selection and stored as activity.resumeController,
        // replacing the earlier one.
        activity.resumeController = new SeasonEpisodeAdapter(media.getId(),
                providerId, seasonNumber, category,
                activity.preferences, activity.subscription,
                activity.appConfig, activity.apiService,
                media.getName(), media.getPoster(), activity.watchState,
                activity, media.getBackdrop(), activity.media,
                activity.pageUrl, "", activity.navigator, activity.stateStore);

        // Episodes are loaded into the adapter before it is attached to the list.
        activity.resumeController.setEpisodes(season.getEpisodes());

        activity.binding.episodesList.setAdapter(activity.resumeController);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
