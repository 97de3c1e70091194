package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastSession;
import com.milevan.ui.player.activities.EmbedActivity;

import episodes.Episode;
import episodes.StreamLink;

/** Server picker of an episode: the picked link opens embedded, on cast, in the player sheet or in the player. */
public final class SourceQualityClickListener implements DialogInterface.OnClickListener {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final CastSession session;
    public final int position;
    public final int kind;

    public SourceQualityClickListener(SeasonsAdapter.EpisodeViewHolder holder, Episode episode, CastSession session, int position, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.session = session;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreamLink link = episode.getStreamLinks().get(which);
        if (link.getEmbedFlag() == 1) {
            Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", link.getUrl());
            holder.adapter.context.startActivity(intent);
        } else if (session != null && session.isConnected()) {
            holder.showCastQueuePopup(episode, session, link.getUrl());
        } else if (holder.adapter.appSettings.getSettings().getPlayerChoice() == 1) {
            holder.showExternalPlayerDialog(episode, position, link.getUrl());
        } else {
            holder.playInEasyPlex(episode, position, link.getUrl(), link);
        }
    }
}
