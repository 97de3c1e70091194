/*
 * Starts playback for one of two callers, chosen by kind, then hides its dialog. Kind 0 plays an
 * Episode's first video through the view holder, passing position and third along. Any other kind
 * takes the quality option at position and streams it for a LatestEpisodes entry. The untyped
 * fields are cast according to the kind.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;
import prefs.AppPreferences;
import app.ui.handlers.AnimeListFragment;
import app.ui.handlers.QualitySelectionCallback;
import app.util3.AppUtils;

public final class StreamActionClickListener implements View.OnClickListener {

    public final int kind;

    public final Object first;
    public final Object second;
    /**
     * In kind 0 this is passed through to the holder; in the other kind it indexes the quality
     * list.
     */
    public final int position;
    public final Object third;
    public final Dialog dialog;

    public StreamActionClickListener(Object first, Object second, int position, Object third, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.position = position;
        this.third = third;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                SeasonsAdapter.EpisodeViewHolder viewHolder = (SeasonsAdapter.EpisodeViewHolder) this.first;
                viewHolder.getClass();
                Episode mediaData = (Episode) this.second;
                // An episode with no videos throws IndexOutOfBoundsException here.
                StreamLink primaryVideo = mediaData.getVideos().get(0);
                viewHolder.playInEasyPlex(mediaData, this.position, (String) third, primaryVideo);
                dialog.hide();
                break;
            }
            default: {
                AnimeListFragment.AppConfig config = ((QualitySelectionCallback) this.first).owner;
                Context context = config.outer.context;
                // position must be a valid index into the quality list.
                String url = ((QualityOption) ((ArrayList) this.second).get(this.position)).url;
                AppPreferences preferences = config.outer.preferences;
                AppUtils.streamLatestEpisode(context, url, (LatestEpisodes) this.third);
                dialog.hide();
            }
        }
    }
}
