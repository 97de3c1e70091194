/*
 * Click handler that streams the first link of an episode. It takes the URL of the QualityOption
 * at index 0 and passes it, with the episode, to AppUtils.streamEpisode on the details activity.
 * It then hides the dialog.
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

public final class EpisodeStreamClickListener implements View.OnClickListener {
    public final EpisodeQualityCallback qualityCallback;
    public final ArrayList links;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeStreamClickListener(EpisodeQualityCallback episodeQualityCallback, ArrayList links, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.qualityCallback = episodeQualityCallback;
        this.links = links;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeQualityCallback episodeQualityCallback = this.qualityCallback;
        // Fixed index 0, so links must hold at least one QualityOption; an empty list throws here
        // and the dialog is not hidden.
        String str = ((QualityOption) this.links.get(0)).url;
        EpisodeDetailsActivity episodeDetailsActivity = episodeQualityCallback.activity;
        AppPreferences appPreferences = episodeDetailsActivity.appPreferences;
        AppUtils.streamEpisode(episodeDetailsActivity, str, this.episode);
        this.dialog.hide();
    }
}
