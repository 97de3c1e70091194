package app.listeners;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.CastSession;

import java.util.List;

import app.bundle.CastSessionProvider;
import episodes.Episode;
import quality.QualityOption;

/** Quality picker of a resolved episode link: the picked url goes to cast, the player sheet or the player. */
public final class ResolvedQualityClickListener implements DialogInterface.OnClickListener {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final List<QualityOption> qualities;
    public final int position;

    public ResolvedQualityClickListener(SeasonsAdapter.EpisodeViewHolder holder, Episode episode, List<QualityOption> qualities, int position) {
        this.holder = holder;
        this.episode = episode;
        this.qualities = qualities;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = qualities.get(which).url;
        CastSession session = CastSessionProvider.getCastSession(holder.adapter.context);
        if (session != null && session.isConnected()) {
            holder.showCastQueuePopup(episode, session, url);
        } else if (holder.adapter.appSettings.getSettings().getPlayerChoice() == 1) {
            holder.showExternalPlayerDialog(episode, position, url);
        } else {
            holder.playInEasyPlex(episode, position, url, episode.getStreamLinks().get(0));
        }
    }
}
