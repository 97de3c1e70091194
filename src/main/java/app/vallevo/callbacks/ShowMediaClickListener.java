/*
 * Click handler for a dialog entry that resumes a history item. It hands the owner's activity, the
 * History entry, the HomeData item and the Media to ValleVoActivity.resumeFromHistory.
 */
package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;

import app.model2.HomeData;

/**
 * Click listener for show media.
 */
public final class ShowMediaClickListener implements View.OnClickListener
{
    /**
     * Used only for its activity, which becomes the context passed to resumeFromHistory.
     */
    public final StreamSourceObserver owner;
    public final History history;
    public final HomeData item;
    public final Media media;
    public final Dialog dialog;

    public ShowMediaClickListener(StreamSourceObserver owner, History history, HomeData item, Media media, Dialog dialog)
    {
        this.owner = owner;
        this.history = history;
        this.item = item;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Starts resumeFromHistory for this entry, then dismisses the dialog so its window is
     * removed.
     */
    @Override
    public final void onClick(View view)
    {
        ValleVoActivity.resumeFromHistory(owner.activity, history, item, media);
        dialog.dismiss();
    }
}
