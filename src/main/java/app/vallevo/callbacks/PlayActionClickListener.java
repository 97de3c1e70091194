/*
 * Click handler for a play action in a dialog. It starts the stream through the fragment reached
 * from the source observer, passing the history entry, stream data and media, then hides the
 * dialog.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;

import app.model2.HomeData;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;

public final class PlayActionClickListener implements View.OnClickListener {

    public final History history;
    public final HomeData streamData;
    public final Media media;
    public final Dialog dialog;
    public final MediaSourceObserver holder;

    public PlayActionClickListener(MediaSourceObserver mediaSourceObserver, History history, HomeData homeData, Media media, Dialog dialog) {
        this.holder = mediaSourceObserver;
        this.history = history;
        this.streamData = homeData;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ValleVoFragment.playStream(this.holder.fragment, this.history, this.streamData, this.media);
        // hide() keeps the dialog instance rather than dismissing it.
        this.dialog.hide();
    }
}
