/*
 * Handles the resolved link of one server for an episode in the season list and plays the result
 * through SeasonEpisodeAdapter.playEpisode. When the resolver reports a quality selector, the
 * labels go into a dialog whose ServerQualityClickListener plays the picked URL. Otherwise the
 * first resolved URL plays at once. In both paths the stream link is the entry of sources at the
 * stored index.
 */
package app.vallevo.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.milevan.R;

import episodes.Episode;
import episodes.StreamLink;
import app.resolver.UrlResolver;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class ServerQualityCallback implements UrlResolver.ResolveListener {
    public final SeasonEpisodeAdapter owner;
    public final Episode item;
    public final int index;
    public final List sources;

    public ServerQualityCallback(SeasonEpisodeAdapter owner, Episode item, List sources, int index) {
        this.owner = owner;
        this.item = item;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> qualities, boolean isQualitySelector) {
        // Only the selector path checks for null. The direct path reads index 0, so it expects a
        // non-empty list from the resolver.
        if (isQualitySelector) {
            if (qualities == null) {
                Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels keep list order, so a dialog position maps to the same index in qualities.
            CharSequence[] qualityList = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                qualityList[i] = qualities.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context, R.style.MyAlertDialogTheme);
            builder.setTitle(this.owner.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The click listener gets this callback, so playback can reach the adapter through
            // owner.
            builder.setItems(qualityList, new ServerQualityClickListener(this, this.item, qualities, this.sources, this.index));
            builder.show();
        } else
            owner.playEpisode(item, qualities.get(0).url, (StreamLink) this.sources.get(this.index));
    }

    @Override
    public final void onError() {
        // A resolver failure only shows a toast on the adapter's context.
        Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
