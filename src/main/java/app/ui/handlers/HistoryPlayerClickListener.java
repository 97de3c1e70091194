/*
 * Keeps everything a player choice needs, captured when the listener is built. Each click builds a
 * fresh ExternalAppClickListener for the picked link and at once hands it the same view, so the
 * external app is launched within this click.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.History;

import java.util.ArrayList;

import app.listeners.ExternalAppClickListener;
import app.vallevo.callbacks.SeriesQualityCallback;
import quality.QualityOption;

/** An external player of the series' player sheet for the link picked in the quality list: kind 2 VLC, else MX Player. */
public final class HistoryPlayerClickListener implements View.OnClickListener {
    public final SeriesQualityCallback callback;
    public final ArrayList links;
    public final int index;
    public final History history;
    public final Dialog dialog;
    public final int kind;

    public HistoryPlayerClickListener(SeriesQualityCallback callback, ArrayList links, int index, History history, Dialog dialog, int kind) {
        this.callback = callback;
        this.links = links;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The activity comes from the fragment reached through the callback's observer, and
        // requireActivity throws if that fragment is not attached. The element at index must be a
        // QualityOption.
        new ExternalAppClickListener(callback.observer.fragment.requireActivity(), ((QualityOption) links.get(index)).url,
                kind == 2 ? ExternalAppClickListener.VLC : ExternalAppClickListener.MX_PLAYER, history.getTitle(), dialog).onClick(view);
    }
}
