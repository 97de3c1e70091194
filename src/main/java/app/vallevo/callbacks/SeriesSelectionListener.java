/*
 * Reacts to a season picked in a spinner on the detail activity by building a new episode adapter
 * for that season and attaching it to the episode list. The activity's selected flag and callback
 * run first. Then the season, the media and the activity's shared managers and repository feed the
 * adapter.
 */
package app.vallevo.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import seasons.Season;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;

public final class SeriesSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Media media;

    public final  ValleVoActivity activity;

    public SeriesSelectionListener(ValleVoActivity valleVoActivity, Media media) {
        this.activity = valleVoActivity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        activity.seasonSelected = true;
        activity.onSeasonSelected();
        // The selected item must be a Season; any other type throws ClassCastException.
        Season season = (Season) adapterView.getItemAtPosition(i);
        String seasonNumber = String.valueOf(season.getSeasonNumber());
        String title = season.getTitle();
        String episodes = season.getCover();
        RecyclerView recyclerView = activity.binding.recyclerViewEpisodes;
        ValleVoActivity valleVoActivity = activity;
        // This vertical layout manager is replaced two lines later by a horizontal one, which is
        // what the list keeps.
        recyclerView.setLayoutManager(new LinearLayoutManager(valleVoActivity));
        activity.binding.recyclerViewEpisodes.setHasFixedSize(true);
        activity.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(valleVoActivity, RecyclerView.HORIZONTAL, false));

        // A new adapter replaces the previous one on each selection; the three null arguments are
        // left unset.
        activity.episodeAdapter = new SeasonEpisodeAdapter(media.getId(), episodes, seasonNumber, title, activity.sharedPreferences, activity.authManager,
                activity.settingsManager, activity.mediaRepository, media.getName(), media.getPosterPath(),
                activity.tokenManager, activity, media.getBackdropPath(), media, null,
                null, null, activity.deviceManager
        );

        activity.episodeAdapter.setEpisodeList(season.getEpisodeList());
        activity.binding.recyclerViewEpisodes.setAdapter(activity.episodeAdapter);

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
