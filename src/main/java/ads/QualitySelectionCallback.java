/*
 * Receives links resolved for a video source chosen from a fragment, and either lists their labels
 * in a quality dialog or plays the first option straight away. The fragment's settings decide
 * between the bottom player chooser and embedded playback; this callback has no cast branch.
 */
package ads;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import java.util.ArrayList;

import app.resolver.UrlResolver;
import app.util3.AppUtils;
import quality.QualityOption;
import streams.DialogCallback;

public final class QualitySelectionCallback implements UrlResolver.ResolveListener {
    public final MovieDetailFragment owner;
    public final Media media;
    public final int selectedIndex;
    public final DialogCallback selectedSource;

    public QualitySelectionCallback(MovieDetailFragment fragment, Media media, int selectedIndex, DialogCallback dialogCallback) {
        this.owner = fragment;
        this.media = media;
        this.selectedIndex = selectedIndex;
        this.selectedSource = dialogCallback;
    }

    @Override
    public final void onError() {
        AppUtils.showToast(this.owner.getContext(), "Error");
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> options, boolean showQualities) {
        MovieDetailFragment movieDetailFragment = this.owner;
        Media media = this.media;
        int selectedIndex = this.selectedIndex;
        DialogCallback dialogCallback = this.selectedSource;
        if (showQualities) {
            // A null or empty list on the picker path shows a short toast and stops.
            if (options == null || options.isEmpty()) {
                AppUtils.showToast(movieDetailFragment.getContext(), "NULL");
                return;
            }
            CharSequence[] labels = new CharSequence[options.size()];
            // Labels keep the list order, so a position in the dialog maps straight back to
            // options.
            for (int index = 0; index < options.size(); index++) {
                labels[index] = options.get(index).label;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(movieDetailFragment.requireActivity(), R.style.MyAlertDialogTheme);
            builder.setTitle(movieDetailFragment.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // FragmentQualityChoiceListener receives the options and the source index; the stored
            // source object is not passed on.
            builder.setItems(labels, new FragmentQualityChoiceListener(this, media, options, selectedIndex));
            builder.show();
            return;
        }
        // Without a picker the first option is used: with options [720p, 480p], the 720p URL
        // plays.
        if (movieDetailFragment.configProvider.getSettings().getBottomStreamDialog() == 1) {
            movieDetailFragment.showPlayerChooser(media, options.get(0).url, media.getVideos().get(selectedIndex));
        } else {
            movieDetailFragment.playEmbedded(media, options.get(0).url, dialogCallback);
        }
    }
}
