/*
 * Receives the result of a UrlResolver lookup for an episode. With showDialog set, it lists each
 * option's quality label in an AlertDialog whose PlayerChoiceListener plays the picked one.
 * Otherwise it plays the first option's URL directly and logs it. A null list shows a toast, and
 * resolver errors show an error toast.
 */
package app.vallevo.callbacks;

import android.annotation.SuppressLint;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoActivity;

import java.util.ArrayList;

import app.resolver.UrlResolver;
import app.util3.AppUtils;
import app.model2.HomeData;
import timber.log.Timber;
import quality.QualityOption;

/** Presents the stream quality picker and plays the chosen option. */
public final class StreamQualityPickerCallback implements UrlResolver.ResolveListener {

    public final StreamSourceObserver holder;
    public final HomeData episode;
    public final History history;
    public final Media media;

    public StreamQualityPickerCallback(StreamSourceObserver holder,
                                       HomeData episode,
                                       History history,
                                       Media media) {
        this.holder = holder;
        this.episode = episode;
        this.history = history;
        this.media = media;
    }

    @Override
    @SuppressLint("SuspiciousIndentation")
    public final void onLinksResolved(ArrayList<QualityOption> list, boolean showDialog) {
        StreamSourceObserver holder = this.holder;
        if (showDialog) {
            if (list != null) {
                // Labels keep the list's order, so the index the dialog reports is also the index
                // into list; the third label picks list.get(2).
                CharSequence[] items = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    items[i] = list.get(i).quality;
                }
                ValleVoActivity context = holder.activity;
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // PlayerChoiceListener receives this callback plus the list, episode, history and
                // media needed to start the chosen stream.
                builder.setItems(items, new PlayerChoiceListener(this, this.episode, list, this.history, this.media));
                builder.show();
            } else {
                AppUtils.showToast(holder.activity, "NULL");
            }
        } else {
            // The direct path reads list.get(0), so a null or empty list only shows a toast.
            if (list == null || list.isEmpty()) {
                AppUtils.showToast(holder.activity, "NULL");
                return;
            }
            ValleVoActivity.startStream(holder.activity, list.get(0).url, this.history, this.episode, this.media);
            Object[] args = {list.get(0).url};
            Timber.d("URL IS :%s", args);
        }
    }

    @Override
    public final void onError() {
        // The application context is used for this toast rather than the activity.
        AppUtils.showToast(this.holder.activity.getApplicationContext(), "Error");
    }
}
