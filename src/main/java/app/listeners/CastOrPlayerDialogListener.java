/*
 * Handles a tap on one row of a quality-choice dialog for an episode and sends the chosen URL down
 * one of three playback paths. A connected cast session wins. Otherwise the app's default-player
 * setting picks between an external-player dialog and the in-app player.
 */
package app.listeners;

import android.content.DialogInterface;

import app.bundle.CastSessionProvider;
import com.google.android.gms.cast.framework.CastSession;
import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;

import java.util.ArrayList;

public final class CastOrPlayerDialogListener implements DialogInterface.OnClickListener {
    public final SeasonsAdapter.EpisodeViewHolder.CastDialogHolder holder;
    public final Episode media;
    /**
     * Holds QualityOption entries, and the dialog's which index selects among them, so their order
     * must match the rows shown.
     */
    public final ArrayList list;
    public final int position;

    public CastOrPlayerDialogListener(SeasonsAdapter.EpisodeViewHolder.CastDialogHolder castDialogHolder, Episode episode, ArrayList list, int pos) {
        holder = castDialogHolder;
        media = episode;
        this.list = list;
        position = pos;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SeasonsAdapter.EpisodeViewHolder episodeViewHolder = holder.viewHolder;
        CastSession session = CastSessionProvider.getCastSession(episodeViewHolder.adapter.context);
        if (session != null && session.isConnected()) {
            Episode media = this.media;
            String string = ((QualityOption) list.get(which)).url;
            episodeViewHolder.showCastQueuePopup(media, session, string);
        } else {
            // A default player of 1 means the external-player dialog; any other value falls
            // through to the in-app player.
            boolean isIntent = episodeViewHolder.adapter.appSettings.getSettings().getDefaultPlayer() == 1;
            if (isIntent) {
                Episode media = this.media;
                int pos = position;
                String string = ((QualityOption) list.get(which)).url;
                episodeViewHolder.showExternalPlayerDialog(media, pos, string);
            } else {
                Episode media = this.media;
                int pos = position;
                String string = ((QualityOption) list.get(which)).url;
                // The in-app path always takes the episode's first stream link, whatever position
                // is, so an episode with no stream links throws here.
                StreamLink streamLink = media.getStreamLinks().get(0);
                episodeViewHolder.playInEasyPlex(media, pos, string, streamLink);
            }
        }
    }
}
