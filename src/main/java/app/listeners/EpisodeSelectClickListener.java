/*
 * Handles a tap on one stream quality option in a picker dialog, in one of two modes fixed by
 * which constructor ran. Mode 0, built with a StreamSheetHolder and an Episode, reports the chosen
 * stream link back through the holder's callback. Mode 1, built with a StreamSourceCallback and
 * LatestEpisodes, opens the chosen URL through AppUtils. Both modes hide the dialog afterwards
 * instead of dismissing it.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.resolver.UrlResolver;
import app.ui.handlers.HomeSectionFragment;
import app.ui.handlers.StreamSourceCallback;
import app.util3.AppUtils;
import com.milevan.data.model.episode.LatestEpisodes;
import episodes.Episode;
import episodes.StreamLink;
import prefs.AppPreferences;
import quality.QualityOption;

import java.util.ArrayList;

public final class EpisodeSelectClickListener implements View.OnClickListener {
    /**
     * Always 0 or 1, set only by the constructors; it decides how owner and data are cast in
     * onClick.
     */
    public final int action;
    public final UrlResolver.ResolveListener owner;
    public final Object data;
    public final int index;
    public final ArrayList items;
    public final Dialog dialog;

    public EpisodeSelectClickListener(int index, Dialog dialog, StreamSheetHolder holder, ArrayList items, Episode data) {
        this.action = 0;
        this.owner = holder;
        this.data = data;
        this.index = index;
        this.items = items;
        this.dialog = dialog;
    }

    public EpisodeSelectClickListener(StreamSourceCallback callback, ArrayList items, int index, LatestEpisodes episode, Dialog dialog) {
        this.action = 1;
        this.owner = callback;
        this.items = items;
        this.index = index;
        this.data = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Dialog dialog = this.dialog;
                StreamSheetHolder streamSheetHolder = (StreamSheetHolder) this.owner;
                // Mode 0 always reads the first quality option's URL, while index selects the
                // stream link: with index 2, items[0].url is paired with the episode's third
                // stream link.
                String str = ((QualityOption) this.items.get(0)).url;
                Episode episode = (Episode) this.data;
                StreamLink streamLink = episode.getStreamLinks().get(this.index);
                streamSheetHolder.callback.onStreamSelected(episode, this.index, str, streamLink);
                dialog.hide();
                return;
            default:
                StreamSourceCallback streamSourceCallback = (StreamSourceCallback) this.owner;
                HomeSectionFragment latestEpisodeClickListener = streamSourceCallback.owner.outer;
                Context context = latestEpisodeClickListener.context;
                // In this mode index selects the quality option itself, unlike mode 0.
                String url = ((QualityOption) this.items.get(this.index)).url;
                AppPreferences preferences = latestEpisodeClickListener.preferences;
                AppUtils.openLatestEpisodeLink(context, url, (LatestEpisodes) this.data);
                this.dialog.hide();
                return;
        }
    }
}
