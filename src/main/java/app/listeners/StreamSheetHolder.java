/*
 * Handles the URL resolver's result for one episode row of the seasons list. A null or empty list
 * shows a not-available toast. With qualities, an AlertDialog lists each option's label and passes
 * the pick to StreamOptionsClickListener. Otherwise the first option's URL goes to a connected
 * cast session, else to the external-player dialog when the player choice is 1, else to the app's
 * own player through onStreamSelected. The adapter supplies the context and the settings for every
 * branch.
 */
package app.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.milevan.R;

import java.util.ArrayList;

import app.bundle.CastSessionProvider;
import app.resolver.UrlResolver;
import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;

/**
 * Receives the qualities resolved for one episode row of the seasons list: several qualities are
 * offered in a chooser, a single one plays at once (cast session, external player sheet or the
 * app's player, in that order).
 */
public final class StreamSheetHolder implements UrlResolver.ResolveListener {
    /**
     * All three holder fields refer to the single holder passed to the constructor.
     */
    public final SeasonsAdapter.EpisodeViewHolder viewHolder, episodeViewHolder, episodeHolder;
    public final SeasonsAdapter adapter;
    public final StreamSheetHolder callback = this;
    public final Episode episode;
    public final int position;

    public StreamSheetHolder(SeasonsAdapter.EpisodeViewHolder holder, Episode episode, int position) {
        this.viewHolder = holder;
        this.episodeViewHolder = holder;
        this.episodeHolder = holder;
        this.adapter = holder.adapter;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> list, boolean hasQualities) {
        if (list == null || list.isEmpty()) {
            onError();
        } else if (hasQualities) {
            // Labels are copied in list order, so the index the dialog reports lines up with the
            // same list handed to StreamOptionsClickListener.
            CharSequence[] items = new CharSequence[list.size()];
            for (int i = 0; i < list.size(); i++) {
                items[i] = list.get(i).label;
            }
            new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                    .setTitle(adapter.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(items, new StreamOptionsClickListener(this, episode, list, position))
                    .show();
        } else {
            // Without a quality choice, only the first option is played.
            String url = list.get(0).url;
            CastSession castSession = CastSessionProvider.getCastSession(adapter.context);
            if (castSession != null && castSession.isConnected()) {
                viewHolder.showCastQueuePopup(episode, castSession, url);
            } else if (adapter.appSettings.getSettings().getPlayerChoice() == 1) {
                viewHolder.showExternalPlayerDialog(episode, position, url);
            } else {
                // The stream link passed on is always the episode's first one, whichever option
                // supplied url, so getStreamLinks() must contain at least one entry here.
                onStreamSelected(episode, position, url, episode.getStreamLinks().get(0));
            }
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }

    public final void onStreamSelected(Episode episode, int position, String url, StreamLink link) {
        viewHolder.playInEasyPlex(episode, position, url, link);
    }
}
