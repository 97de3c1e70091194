/*
 * Handles clicks on the VLC row of a quality dialog. It reads the URL of the QualityOption at
 * position, opens it with AppUtils.openInVlc for an episode, then hides the dialog. Each
 * constructor fixes mode, and with it the concrete types stored in holder and source, which
 * onClick casts back. Mode 1 gets its context from the episode row's adapter, and mode 0 gets it
 * from the fragment's activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util3.AppUtils;
import episodes.Episode;
import app.resolver.UrlResolver;
import app.model2.HomeData;
import quality.QualityOption;
import prefs.AppPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Opens the chosen quality in VLC. The constructor fixes the mode: 1 for a single episode, 0 for
 * the first episode of a HomeData.
 */
public final class EpisodeSourceClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Holds a StreamSheetHolder in mode 1 or a QualitySelectionCallback in mode 0; the shared
     * ResolveListener type lets one field hold either.
     */
    public final UrlResolver.ResolveListener holder;
    public final ArrayList list;
    public final int position;
    /**
     * An Episode in mode 1 and a HomeData in mode 0.
     */
    public final Object source;
    public final Dialog dialog;

    /**
     * StreamOptionsClickListener passes the tapped quality row index as position.
     */
    public EpisodeSourceClickListener(int position, Dialog dialog, StreamSheetHolder holder, ArrayList list, Episode source) {
        mode = 1;
        this.holder = holder;
        this.list = list;
        this.position = position;
        this.source = source;
        this.dialog = dialog;
    }

    public EpisodeSourceClickListener(QualitySelectionCallback holder, HomeData source, ArrayList list, int position, Dialog dialog) {
        mode = 0;
        this.holder = holder;
        this.source = source;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                QualitySelectionCallback callback = (QualitySelectionCallback)this.holder;
                List episodes = ((HomeData)source).getEpisodes();
                // The first episode gets openInVlc with the selected URL. An empty episode list
                // opens nothing and leaves the dialog showing.
                Iterator episode = episodes.iterator();

                while(episode.hasNext()) {
                    Episode media = (Episode)episode.next();
                    StreamLinkCallback streamLinkCallback = callback.owner;
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the row is tapped.
                    FragmentActivity fragmentActivity = streamLinkCallback.fragment.requireActivity();
                    String url = ((QualityOption)list.get(position)).url;
                    AppPreferences appPreferences = streamLinkCallback.fragment.preferencesManager;
                    AppUtils.openInVlc(fragmentActivity, url, media);
                    dialog.hide();
                    break;
                }
                break;
            }
            default: {
                StreamSheetHolder streamSheetHolder = (StreamSheetHolder)this.holder;
                SeasonsAdapter.EpisodeViewHolder episodeViewHolder = streamSheetHolder.viewHolder;
                Context context = episodeViewHolder.adapter.context;
                // The URL is chosen by the position given at construction, not by the clicked
                // view.
                String url = ((QualityOption)this.list.get(this.position)).url;
                AppPreferences appPreferences = episodeViewHolder.adapter.appSettings;
                AppUtils.openInVlc(context, url, (Episode)this.source);
                // The dialog is hidden rather than dismissed, as in mode 0.
                this.dialog.hide();
            }
        }
    }
}
