package app.vallevo.callbacks;

import android.app.Dialog;
import android.view.View;

import com.milevan.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;

import app.util3.AppUtils;

/**
 * Opens the option at index through openInMxPlayer once, for the first episode in comments. It
 * dismisses the dialog afterwards.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final QualitySelectionCallback holder;
    public final app.model2.HomeData comments;
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    public WebCastClickListener(
            QualitySelectionCallback holder,
            app.model2.HomeData comments,
            ArrayList sources,
            int index,
            Dialog dialog
    ) {
        this.holder = holder;
        this.comments = comments;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        QualitySelectionCallback holder = this.holder;

        app.model2.HomeData comments = this.comments;
        ArrayList options = this.sources;

        // An empty episode list opens nothing. The dialog is dismissed once after the first.
        for (episodes.Episode episode : comments.getEpisodes()) {
            ValleVoActivity activity = holder.owner.activity;

            AppUtils.openInMxPlayer(
                    activity,
                    ((quality.QualityOption) options.get(index)).url,
                    episode,
                    activity.prefs
            );
            break;
        }
        dialog.dismiss();
    }
}
