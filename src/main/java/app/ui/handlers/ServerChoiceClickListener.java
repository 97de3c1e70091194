/*
 * Plays the first source in the list for an episode through
 * HomeSectionFragment.EpisodeListHolder.playEpisodeLink and then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;
import quality.QualityOption;

import java.util.ArrayList;

public final class ServerChoiceClickListener implements View.OnClickListener {

    public final StreamSourceCallback owner;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final Dialog dialog;

    public ServerChoiceClickListener(Dialog dialog, LatestEpisodes episode, StreamSourceCallback owner, ArrayList sources) {
        this.owner = owner;
        this.episode = episode;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 is used whatever was tapped; an empty list throws here.
        String url = ((QualityOption) sources.get(0)).url;
        HomeSectionFragment.EpisodeListHolder.playEpisodeLink(owner.holder, episode, url);
        this.dialog.hide();
    }
}
