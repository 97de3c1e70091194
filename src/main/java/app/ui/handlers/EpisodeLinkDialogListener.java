/*
 * Handles a pick in a stream-link dialog for a latest-episode item. The clicked index selects a
 * stream link of the first episode in the home data. Non-empty primary and secondary links are
 * copied into shared static config, and the episode's referer is stored on the adapter. The link's
 * type and player type then choose the path: an embed screen, a source chooser, a local stream
 * picker or a cast queue popup.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.milevan.data.model.episode.LatestEpisodes;
import com.milevan.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import app.bundle.CastSessionProvider;
import app.model2.HomeData;
import app.util3.AppConfig;

public final class EpisodeLinkDialogListener
        implements DialogInterface.OnClickListener {
    public final StreamLinkObserver observer;
    public final HomeData homeData;
    public final LatestEpisodes latestEpisodes;
    /**
     * The episode's adapter position, passed on only to the stream picker.
     */
    public final int position;

    public EpisodeLinkDialogListener(StreamLinkObserver streamLinkObserver, HomeData homeData, LatestEpisodes latestEpisodes, int position) {
        this.observer = streamLinkObserver;
        this.homeData = homeData;
        this.latestEpisodes = latestEpisodes;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StreamLinkObserver streamLinkObserver = this.observer;
        // Only a non-null, non-empty link overwrites the shared value, so an empty entry keeps
        // whatever an earlier pick stored.
        if (this.homeData.getEpisodes().get(0).getStreamLinks().get(i).getPrimaryLink() != null && !this.homeData.getEpisodes().get(0).getStreamLinks().get(i).getPrimaryLink().isEmpty()) {
            AppConfig.primaryLink = this.homeData.getEpisodes().get(0).getStreamLinks().get(i).getPrimaryLink();
        }
        if (this.homeData.getEpisodes().get(0).getStreamLinks().get(i).getSecondaryLink() != null && !this.homeData.getEpisodes().get(0).getStreamLinks().get(i).getSecondaryLink().isEmpty()) {
            AppConfig.secondaryLink = this.homeData.getEpisodes().get(0).getStreamLinks().get(i).getSecondaryLink();
        }
        LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder = streamLinkObserver.host;
        // Set before the branching, so it is in place whichever path runs below.
        episodeViewHolder.outer.referer = this.latestEpisodes.getReferer();
        // Type 1 skips this block and reaches the embed activity at the end. For any other type,
        // player type 1 goes to the source chooser; otherwise a connected cast session chooses
        // between the cast popup and the local picker.
        if (this.homeData.getEpisodes().get(0).getStreamLinks().get(i).getType() != 1) {
            if (this.homeData.getEpisodes().get(0).getStreamLinks().get(i).getPlayerType() == 1) {
                LatestEpisodesAdapter.EpisodeViewHolder.openSourceChooser(episodeViewHolder, this.latestEpisodes, this.homeData.getEpisodes().get(0).getStreamLinks().get(i).getUrl());
                return;
            }
            CastSession castSession = CastSessionProvider.getCastSession(episodeViewHolder.outer.context);
            if (castSession == null || !castSession.isConnected()) {
                LatestEpisodesAdapter.EpisodeViewHolder.showStreamPicker(episodeViewHolder, this.latestEpisodes, this.position, this.homeData.getEpisodes().get(0).getStreamLinks().get(i).getUrl());
                return;
            } else {
                LatestEpisodesAdapter.EpisodeViewHolder.showQueuePopup2(episodeViewHolder, this.latestEpisodes, castSession, this.homeData.getEpisodes().get(0).getStreamLinks().get(i).getUrl());
                return;
            }
        }
        String url = this.homeData.getEpisodes().get(0).getStreamLinks().get(i).getUrl();
        // Only the raw URL is passed, under the extra key link; no referer or episode data goes
        // with it.
        Intent intent = new Intent(episodeViewHolder.outer.context, EmbedActivity.class);
        intent.putExtra("link", url);
        episodeViewHolder.outer.context.startActivity(intent);
    }
}
