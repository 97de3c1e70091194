/*
 * When the view is clicked, opens the link of the first entry in the media's video list in another
 * app, passing the media along with the link.
 */
package ads;

import android.view.View;

import app.util3.AppUtils;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;

import streams.DialogCallback;

/** Opens the link of the media's first stream in another app. */
public final class WatchActionClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final Media media;

    public WatchActionClickListener(final MovieDetailsActivity activity, final Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(final View v) {
        // Index 0 must exist: an empty video list makes get(0) throw before anything opens.
        final String getStreamData = media.getVideos().get(0).getLink();
        final DialogCallback finalOptions = media.getVideos().get(0);
        AppUtils.openInOtherApp(activity, getStreamData, media);
    }
}
