/*
 * Handles the result of resolving one stream link for the download-options flow instead of the
 * direct in-app download. If several qualities come back, a themed dialog lists their labels and
 * DownloadSelectListener receives the pick. A single result goes straight to the adapter's
 * showDownloadOptions, which offers external apps or the in-app downloader for that url.
 */
package app.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;

import java.util.ArrayList;
import java.util.List;

import app.resolver.UrlResolver;
import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;

public final class DownloadQualityCallback implements UrlResolver.ResolveListener {
    public final SeasonsAdapter adapter;
    public final Episode episode;
    /**
     * Links of the episode. The entry at position is the one that was resolved, and it is cast to
     * StreamLink when no quality picker is needed.
     */
    public final List links;
    public final int position;

    public DownloadQualityCallback(SeasonsAdapter adapter, Episode episode, List links, int position) {
        this.adapter = adapter;
        this.episode = episode;
        this.links = links;
        this.position = position;
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> arrayList, boolean hasQualities) {
        SeasonsAdapter seasonsAdapter = this.adapter;
        if (hasQualities) {
            // If qualities are reported but the list is null, a toast is shown and no options
            // sheet opens.
            if (arrayList != null) {
                CharSequence[] items = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    items[i] = arrayList.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(seasonsAdapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(seasonsAdapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                List list = this.links;
                int position = this.position;
                // Labels were filled in list order, so a tap on item i refers to arrayList.get(i).
                // The listener receives that list plus the link list and position.
                DownloadSelectListener selectListener = new DownloadSelectListener(this, this.episode, arrayList, list, position);
                builder.setItems(items, selectListener);
                builder.show();
            } else {
                Toast.makeText(seasonsAdapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without qualities, index 0 of the resolved list supplies the url for the options
            // sheet.
            String selectedUrl = arrayList.get(0).url;
            StreamLink source = (StreamLink) this.links.get(this.position);
            seasonsAdapter.showDownloadOptions(this.episode, selectedUrl, source);
        }
    }

    @Override
    public final void onError() {
        // A failed resolution only shows a short toast.
        Toast.makeText(this.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
