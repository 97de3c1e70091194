/*
 * Handles the choice made in the quality list built by SourceSelectionCallback. The chosen
 * option's URL is cast to a connected session, shown in the bottom stream chooser, or played
 * directly, depending on the cast state and the settings.
 */
package ads;

import android.content.DialogInterface;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import quality.QualityOption;
import streams.DialogCallback;
import app.util3.AppUtils;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final SourceSelectionCallback owner;
    public final Media media;
    /**
     * Holds QualityOption items in the same order as the dialog labels, so the tapped position
     * indexes it directly.
     */
    public final ArrayList sources;
    /**
     * Position of the source in media.getVideos(); it is read only on the bottom chooser path.
     */
    public final int selectedIndex;
    public final DialogCallback selectedSource;

    public QualityChoiceListener(SourceSelectionCallback sourceSelectionCallback, Media media, ArrayList sources, int selectedIndex, DialogCallback dialogCallback) {
        this.owner = sourceSelectionCallback;
        this.media = media;
        this.sources = sources;
        this.selectedIndex = selectedIndex;
        this.selectedSource = dialogCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SourceSelectionCallback sourceSelectionCallback = this.owner;
        Media media = this.media;
        ArrayList sources = this.sources;
        int selectedIndex = this.selectedIndex;
        DialogCallback dialogCallback = this.selectedSource;
        MovieDetailsActivity movieDetailsActivity = sourceSelectionCallback.activity;
        if (movieDetailsActivity.castSession == null || !movieDetailsActivity.castSession.isConnected()) {
            if (movieDetailsActivity.appSettings.getSettings().getBottomStreamDialog() == 1) {
                // The bottom chooser gets the source looked up again by index, while direct
                // playback below gets the stored source object.
                movieDetailsActivity.showBottomStreamDialog(media, ((QualityOption) sources.get(i)).url, media.getVideos().get(selectedIndex));
            } else {
                movieDetailsActivity.startPlayback(media, ((QualityOption) sources.get(i)).url, dialogCallback);
            }
        } else {
            // Casting uses only the chosen URL; selectedIndex and the stored source are not passed
            // on.
            AppUtils.startCasting(movieDetailsActivity, media, movieDetailsActivity.genreName, ((QualityOption) sources.get(i)).url, movieDetailsActivity.binding.favoriteIcon);
        }
    }
}
