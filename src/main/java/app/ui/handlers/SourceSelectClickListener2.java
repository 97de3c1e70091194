/*
 * Opens the first source URL for a Media with AppUtils.openMediaLink, using the context held by
 * the callback's owner, and then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.milevan.data.local.entity.Media;
import quality.QualityOption;

import app.util3.AppUtils;

import java.util.ArrayList;

public final class SourceSelectClickListener2 implements View.OnClickListener {

    public final QualitySelectCallback parent;
    public final ArrayList sources;
    public final Media media;
    public final Dialog dialog;

    public SourceSelectClickListener2(QualitySelectCallback callback, ArrayList sources, Media media, Dialog dialog) {
        this.parent = callback;
        this.sources = sources;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is used whatever was tapped; an empty source list throws here.
        AppUtils.openMediaLink(parent.owner.outer.context, ((QualityOption) sources.get(0)).url, media);
        dialog.hide();
    }
}
