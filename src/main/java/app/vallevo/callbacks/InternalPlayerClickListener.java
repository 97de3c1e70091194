/*
 * Handles a click on one entry of the player sheet's quality list. It takes the QualityOption at
 * index, starts the series fragment's stream on its URL with the stored history, home data and
 * media, then hides the dialog.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;

import java.util.ArrayList;

import app.model2.HomeData;
import quality.QualityOption;

/** The app's own player for the link picked in the quality list (series fragment's player sheet). */
public final class InternalPlayerClickListener implements View.OnClickListener {
    public final QualityPickerCallback callback;
    /**
     * This is a raw list. The entry at index is cast to QualityOption on click, so index must be
     * in range and the entry must be a QualityOption.
     */
    public final ArrayList links;
    public final int index;
    public final History history;
    public final HomeData homeData;
    public final Media media;
    public final Dialog dialog;

    public InternalPlayerClickListener(QualityPickerCallback callback, ArrayList links, int index, History history, HomeData homeData, Media media, Dialog dialog) {
        this.callback = callback;
        this.links = links;
        this.index = index;
        this.history = history;
        this.homeData = homeData;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The fragment is reached through the callback's sourceObserver, so this listener keeps no
        // fragment reference of its own.
        ValleVoFragment.startStream(callback.sourceObserver.fragment, ((QualityOption) links.get(index)).url, history, homeData, media);
        // The dialog is hidden rather than dismissed, so it keeps its state and can be shown
        // again.
        dialog.hide();
    }
}
