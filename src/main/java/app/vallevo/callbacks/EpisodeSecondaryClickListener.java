/*
 * Click handler for one quality link of an episode that passes the chosen QualityOption URL and
 * the episode to AppUtils.streamEpisode on the details activity, then hides the dialog it was
 * shown in.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.vallevo.EpisodeDetailsActivity;

import app.util3.AppUtils;
import quality.QualityOption;
import prefs.AppPreferences;

import java.util.ArrayList;

public final class EpisodeSecondaryClickListener implements View.OnClickListener {
    public final EpisodeQualityCallback qualityCallback;
    public final ArrayList links;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeSecondaryClickListener(int index, Dialog dialog, LatestEpisodes latestEpisodes, ArrayList links, EpisodeQualityCallback episodeQualityCallback) {
        this.qualityCallback = episodeQualityCallback;
        this.links = links;
        this.index = index;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeQualityCallback episodeQualityCallback = this.qualityCallback;
        // Reads the link at the stored index; an index outside links throws
        // IndexOutOfBoundsException and the dialog stays open.
        String str = ((QualityOption) this.links.get(this.index)).url;
        EpisodeDetailsActivity episodeDetailsActivity = episodeQualityCallback.activity;
        AppPreferences appPreferences = episodeDetailsActivity.appPreferences;
        AppUtils.streamEpisode(episodeDetailsActivity, str, this.episode);
        // hide keeps the dialog object alive, unlike dismiss, so it can be shown again.
        this.dialog.hide();
    }
}
