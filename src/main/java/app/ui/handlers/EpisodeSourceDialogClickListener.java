/*
 * Reacts to a choice in a dialog listing stream links, where the clicked index selects the link.
 * It first records the episode id on the list fragment and the chosen index on the handler. It
 * then reads flags on the chosen link of the first episode in the home data. Depending on those
 * flags it opens an embed screen, resolves the episode, or plays the link directly.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.player.activities.EmbedActivity;

import app.model2.HomeData;

public final class EpisodeSourceDialogClickListener implements DialogInterface.OnClickListener {
    public final AnimeListFragment.AnimeListHandler component;
    public final LatestEpisodes episodes;
    public final HomeData homeData;

    public EpisodeSourceDialogClickListener(AnimeListFragment.AnimeListHandler appComponent, LatestEpisodes latestEpisodes, HomeData homeData) {
        this.component = appComponent;
        this.episodes = latestEpisodes;
        this.homeData = homeData;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AnimeListFragment.AnimeListHandler animeListHandler = this.component.handler;
        AnimeListFragment animeListFragment = animeListHandler.fragment;
        LatestEpisodes latestEpisodes = this.episodes;
        // Both the episode id and the selected index are stored before dispatch, so they are
        // already set whichever of the three paths runs.
        animeListFragment.currentEpisodeId = latestEpisodes.getEpisodeId();
        animeListHandler.selected = i;
        HomeData homeData = this.homeData;
        // Index i goes straight into the first episode's stream links, so the dialog items must
        // follow that list's order. An embed flag of 1 takes priority over the supported-hosts
        // flag.
        if (homeData.getEpisodes().get(0).getStreamLinks().get(i).getEmbed() == 1) {
            AnimeListFragment animeListFragment2 = animeListHandler.fragment;
            Intent intent = new Intent(animeListFragment2.context, EmbedActivity.class);
            intent.putExtra("link", homeData.getEpisodes().get(0).getStreamLinks().get(i).getLink());
            animeListFragment2.context.startActivity(intent);
        } else if (homeData.getEpisodes().get(0).getStreamLinks().get(i).getSupportedHosts() == 1) {
            // Links flagged as supported hosts go through resolveEpisode instead of playing the
            // raw link.
            AnimeListFragment.AnimeListHandler.resolveEpisode(animeListHandler, latestEpisodes);
        } else {
            AnimeListFragment.AnimeListHandler.playEpisode(animeListHandler, latestEpisodes, homeData.getEpisodes().get(0).getStreamLinks().get(i).getLink());
        }
    }
}
