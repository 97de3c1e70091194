/*
 * Receives the list of quality options a UrlResolver produced for a season's stream and turns it
 * into playback. With showSelectionDialog false the first option plays straight away; with it true
 * an alert dialog lists each option's label and a QualitySelectListener2 handles the pick. The
 * activity, history and media come from the owning StreamSourceObserver, while the season is the
 * one given at construction.
 */
package app.vallevo.callbacks;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;
import com.milevan.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;

import app.model2.HomeData;
import quality.QualityOption;
import app.resolver.UrlResolver;
import app.util3.AppUtils;

public final class QualitySelectionCallback implements UrlResolver.ResolveListener {
    public final HomeData season;
    public final StreamSourceObserver owner;

    public QualitySelectionCallback(StreamSourceObserver parent, HomeData season) {
        this.owner = parent;
        this.season = season;
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> videoList, boolean showSelectionDialog) {
        int i = 0;
        StreamSourceObserver observer = this.owner;
        if (!showSelectionDialog) {
            // Without the dialog the first resolved entry is played; an empty list only shows a
            // toast.
            if (videoList == null || videoList.isEmpty()) {
                AppUtils.showToast(observer.activity.getApplicationContext(), "NULL");
                return;
            }
            ValleVoActivity.playStream(observer.activity, videoList.get(0).url, observer.history, this.season, observer.media);
            return;
        }
        // In the dialog branch an empty list still opens a dialog, just with no items; only null
        // falls through to the toast.
        if (videoList != null) {
            CharSequence[] labels = new CharSequence[videoList.size()];
            while (i < videoList.size()) {
                labels[i] = videoList.get(i).label;
                i++;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(observer.activity, R.style.MyAlertDialogTheme);
            builder.setTitle(observer.activity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new QualitySelectListener2(this, this.season, videoList, observer.history, observer.media));
            builder.show();
            return;
        }
        AppUtils.showToast(observer.activity.getApplicationContext(), "NULL");
    }

    @Override
    public final void onError() {
        // A resolution failure only shows a toast; nothing is retried.
        AppUtils.showToast(this.owner.activity.getApplicationContext(), "Error");
    }
}
