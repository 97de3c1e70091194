/*
 * Saves the media from a dialog button, using the URL of the first QualityOption in items and the
 * context of the enclosing presenter. The DialogCallback is passed through to AppUtils.saveMedia,
 * and the dialog is hidden afterwards.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

import streams.DialogCallback;
import quality.QualityOption;
import app.util3.AppUtils;

public final class SaveMediaClickListener
        implements View.OnClickListener
{
    public final ArrayList items;
    public final DialogCallback listener;
    public final Media media;
    public final Dialog dialog;
    public final QualitySelectCallback parent;

    public SaveMediaClickListener(
            QualitySelectCallback qualitySelectCallback,
            ArrayList items,
            Media media,
            DialogCallback listener,
            Dialog dialog)
    {
        this.parent = qualitySelectCallback;
        this.items = items;
        this.media = media;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // items must hold at least one element, and its first must be a QualityOption.
        AppUtils
                .saveMedia(
                        parent.owner.outer.context,
                        ((QualityOption) items.get(0))
                                .url,
                        media,
                        listener);
        // The dialog is hidden right after saveMedia returns, not dismissed.
        dialog
                .hide();
    }
}
