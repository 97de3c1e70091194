/*
 * Receives links resolved for a source tapped in MovieSourceClickListener and decides how they
 * reach the viewer. With showQualities set, it lists every option in a quality dialog handled by
 * QualityChoiceListener. Otherwise the first option is cast to a connected session, shown in the
 * bottom stream chooser, or played directly.
 */
package ads;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import app.resolver.UrlResolver;
import app.util3.AppUtils;
import quality.QualityOption;
import streams.DialogCallback;

public final class SourceSelectionCallback implements UrlResolver.ResolveListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    /**
     * Position of the tapped source in media.getVideos().
     */
    public final int selectedIndex;
    public final DialogCallback selectedSource;

    public SourceSelectionCallback(MovieDetailsActivity movieDetailsActivity, Media media, int selectedIndex, DialogCallback dialogCallback) {
        this.activity = movieDetailsActivity;
        this.media = media;
        this.selectedIndex = selectedIndex;
        this.selectedSource = dialogCallback;
    }

    @Override
    public final void onError() {
        // A resolver failure only shows a fixed toast; no other source is tried.
        AppUtils.showToast(this.activity.getApplicationContext(), "Error");
    }

    @Override
    public final void onLinksResolved(ArrayList<QualityOption> options, boolean showQualities) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        Media media = this.media;
        int selectedIndex = this.selectedIndex;
        DialogCallback dialogCallback = this.selectedSource;
        // No option at all ends here, on the picker path and on the direct play and cast paths.
        if (options == null || options.isEmpty()) {
            AppUtils.showToast(movieDetailsActivity.getApplicationContext(), "NULL");
            return;
        }
        if (showQualities) {
            // One label per option in list order, so a tapped position in the dialog is also the
            // index into options.
            CharSequence[] labels = new CharSequence[options.size()];
            for (int index = 0; index < options.size(); index++) {
                labels[index] = options.get(index).label;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(movieDetailsActivity, R.style.MyAlertDialogTheme);
            builder.setTitle(movieDetailsActivity.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new QualityChoiceListener(this, media, options, selectedIndex, dialogCallback));
            builder.show();
        } else if (movieDetailsActivity.castSession == null || !movieDetailsActivity.castSession.isConnected()) {
            if (movieDetailsActivity.appSettings.getSettings().getBottomStreamDialog() == 1) {
                // The bottom chooser receives the source looked up by selectedIndex, while direct
                // playback receives the stored source object.
                movieDetailsActivity.showBottomStreamDialog(media, options.get(0).url, media.getVideos().get(selectedIndex));
            } else {
                movieDetailsActivity.startPlayback(media, options.get(0).url, dialogCallback);
            }
        } else {
            // Casting takes the first URL together with the activity's genre name and favorite
            // icon view.
            AppUtils.startCasting(movieDetailsActivity, media, movieDetailsActivity.genreName, options.get(0).url, movieDetailsActivity.binding.favoriteIcon);
        }
    }
}
