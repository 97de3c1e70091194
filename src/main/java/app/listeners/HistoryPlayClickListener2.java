/*
 * Starts playback from a watch-history entry once the user picks a quality. The tapped option's
 * URL, together with the history, HomeData and media, goes to
 * AnimeDetailsFragment.startPlayerWithSource on the fragment reached through the callback's parent
 * chain, and then the dialog is hidden.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import app.model2.HomeData;
import quality.QualityOption;

import java.util.ArrayList;

public final class HistoryPlayClickListener2 implements View.OnClickListener {
    public final StreamSelectorCallbackImpl parent;
    public final ArrayList items;
    public final int index;
    public final History history;
    public final HomeData data;
    public final Media media;
    public final Dialog dialog;

    public HistoryPlayClickListener2(StreamSelectorCallbackImpl streamSelectorCallbackImpl, ArrayList items, int index, History history, HomeData data, Media media, Dialog dialog) {
        this.parent = streamSelectorCallbackImpl;
        this.items = items;
        this.index = index;
        this.history = history;
        this.data = data;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // index must lie within items; otherwise get throws before the dialog is hidden.
        AnimeDetailsFragment.startPlayerWithSource(this.parent.parent.fragment, ((QualityOption) this.items.get(this.index)).url, this.history, this.data, this.media);
        this.dialog.hide();
    }
}
