/*
 * Looks up a logo image URL for a movie and, when one is found, posts a Glide load of it into the
 * details screen's backdrop view on the UI thread. The type sent with the lookup is fixed to
 * "movie".
 */
package ads;

import android.app.Activity;

import com.milevan.ui.moviedetails.MovieDetailsActivity;

import java.io.IOException;

import app.util3.LogoApi;

public final class MovieSourceFetcher implements Runnable {
    public final MovieDetailsActivity owner;
    public final int mediaId;
    public final String type;

    public MovieSourceFetcher(MovieDetailsActivity movieDetailsActivity, int mediaId) {
        this.owner = movieDetailsActivity;
        this.mediaId = mediaId;
        this.type = "movie";
    }

    @Override
    public final void run() {
        int mediaId = this.mediaId;
        String type = this.type;
        Activity activity = this.owner;
        try {
            String logo = LogoApi.fetchLogoUrl(mediaId, type);
            // A null result leaves the backdrop as it was.
            if (logo != null) {
                activity.runOnUiThread(() -> com.bumptech.glide.Glide.with(activity).load(logo).into(owner.binding.backdropView));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
