/*
 * Handles the result of resolving a stream link into qualities. With several results it shows a
 * titled list of their labels whose tap handler gets the qualities, links and index; with one
 * result it starts the stream from the first quality and the link at index. Resolution errors show
 * a short toast.
 */
package app.vallevo.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.resolver.UrlResolver;

import com.milevan.R;

import quality.QualityOption;

import episodes.StreamLink;
import app.streams.StreamSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the resolved qualities and either lets the user pick one or starts the single result.
 */
public final class QualitySelectionListener implements UrlResolver.ResolveListener {

    public final SeasonEpisodeAdapter host;
    public final StreamSource source;
    public final List links;
    public final int index;

    public QualitySelectionListener(SeasonEpisodeAdapter host, StreamSource source, List links, int index) {
        this.host = host;
        this.source = source;
        this.links = links;
        this.index = index;
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> qualities, boolean multipleLinks) {
        SeasonEpisodeAdapter h = this.host;
        // In the multi-link branch a null list shows a toast instead of a dialog.
        if (multipleLinks) {
            if (qualities != null) {
                CharSequence[] items = new CharSequence[qualities.size()];
                // Labels are copied in list order, so position k in the dialog is element k of
                // qualities.
                for (int k = 0; k < qualities.size(); k++) {
                    items[k] = qualities.get(k).label;
                }
                new AlertDialog.Builder(h.context, R.style.MyAlertDialogTheme)
                    .setTitle(h.context.getString(R.string.select_qualities))
                    .setCancelable(true)
                    .setItems(items, new ServerClickListener(
                        this, (episodes.Episode) this.source, qualities, this.links, this.index))
                    .show();
            } else {
                Toast.makeText(h.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            String videoUrl = qualities.get(0).url;
            StreamLink l = (StreamLink) this.links.get(this.index);
            h.startStream(this.source, videoUrl, l);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
