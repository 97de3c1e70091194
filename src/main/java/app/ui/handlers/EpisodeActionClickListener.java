/*
 * Opens one stream of a home-screen episode in the player when a dialog option is clicked. It
 * takes the stream list of the first episode in the HomeData, picks the URL at index and hands it
 * to AppUtils with the list holder's context, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import java.util.List;

import app.util3.AppUtils;
import episodes.StreamLink;
import app.model2.HomeData;

public final class EpisodeActionClickListener implements View.OnClickListener {
    public final LatestEpisodes episode;
    public final int index;
    public final Dialog dialog;
    public final SeasonHolder holder;
    public final HomeData data;

    public EpisodeActionClickListener(int index, Dialog dialog, LatestEpisodes episode, HomeData data, SeasonHolder holder) {
        this.holder = holder;
        this.data = data;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        HomeSectionFragment.EpisodeListHolder holder = this.holder.holder;
        HomeData homeData = data;
        LatestEpisodes episode = this.episode;

        // Only the first episode's streams are consulted; an index past the end makes get throw,
        // and hide is then never reached.
        List<StreamLink> streams = homeData.getEpisodes()
                .get(0)
                .getStreams();

        String linkUrl = streams.get(index).getUrl();

        AppUtils.openEpisodeInPlayer(
                holder.outer.context,
                linkUrl,
                episode
        );

        dialog.hide();
    }
}
