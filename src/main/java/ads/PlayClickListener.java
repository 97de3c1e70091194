/*
 * Click handler that hands the link of the media's first video to the third player route in
 * AppUtils.
 */
package ads;

import android.view.View;

import androidx.fragment.app.Fragment;

import streams.DialogCallback;
import app.util3.AppUtils;
import com.milevan.data.local.entity.Media;

public final class PlayClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    public final Media media;

    public PlayClickListener(MovieDetailFragment fragment, Media media) {
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity below needs the fragment to be attached at click time.
        Fragment fragment = this.fragment;
        String movieId;
        // At least one video is required; an empty list throws IndexOutOfBoundsException here.
        movieId = this.media.getVideos().get(0).getLink();
        DialogCallback obj = this.media.getVideos().get(0);
        AppUtils.playWithThirdPlayer(fragment.requireActivity(), movieId, this.media);
    }
}
