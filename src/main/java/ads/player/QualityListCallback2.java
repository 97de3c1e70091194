/*
 * Turns the links resolved for one server of a title into playback or an error toast. A null or
 * empty result goes through onError, which only shows a short "stream unavailable" toast on the
 * adapter's context. Otherwise a single ServerDialogClickListener is built over the whole list.
 * That listener is either invoked directly or attached to the quality dialog's rows, so both paths
 * pick from the same list.
 */
package ads.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

import app.resolver.UrlResolver;
import quality.QualityOption;

/**
 * Result of resolving server {@code index} of a title of {@link MediaListAdapter}: the qualities
 * found are offered in a dialog (one plays at once); none goes down the unavailable path.
 */
public final class QualityListCallback2 implements UrlResolver.ResolveListener {

    public final MediaListAdapter activity;
    private final Media media;
    private final int index;

    public QualityListCallback2(MediaListAdapter activity, Media media, int index) {
        this.activity = activity;
        this.media = media;
        this.index = index;
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> videos, boolean b) {
        if (videos == null || videos.isEmpty()) {
            onError();
            return;
        }
        ServerDialogClickListener listener = new ServerDialogClickListener(this, media, index, videos);
        // One link plays without asking: the listener is called with no dialog and position 0, the
        // first and only entry.
        if (videos.size() == 1) {
            listener.onClick(null, 0);
            return;
        }
        // Labels keep the order of videos, so the row index the dialog reports points into the
        // same list the listener holds.
        CharSequence[] labels = new CharSequence[videos.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = videos.get(i).label;
        new AlertDialog.Builder(activity.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities).setCancelable(true).setItems(labels, listener).show();
    }

    @Override
    public void onError() {
        Toast.makeText(activity.context, R.string.player_stream_unavailable, Toast.LENGTH_SHORT).show();
    }
}
