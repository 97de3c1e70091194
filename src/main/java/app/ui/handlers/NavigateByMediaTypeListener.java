/*
 * Replaces the activity's fragment container with the detail fragment matching the media's type,
 * "anime", "serie" or "movie", and passes the media as the "movie" argument in each case. Any
 * other type, including null, does nothing. The caller builds the fragments and bundles, one pair
 * per type, and only the matching pair is used.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.listeners.AnimeDetailsFragment;
import ads.MovieDetailFragment;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;

/**
 * Opens the detail fragment (movie, series or anime) that matches the
 * media's type.
 */
public final class NavigateByMediaTypeListener implements View.OnClickListener {

    public final Media media;
    public final Bundle animeArgs; public final AnimeDetailsFragment animeFragment;
    /**
     * activity must host a view with id fragment_container, since each branch replaces its
     * contents.
     */
    public final FragmentActivity activity;
    public final Bundle serieArgs; public final ValleVoFragment serieFragment;
    public final Bundle movieArgs; public final MovieDetailFragment movieFragment;

    public NavigateByMediaTypeListener(Media media, Bundle animeArgs, AnimeDetailsFragment animeFragment,
                                       FragmentActivity activity, Bundle serieArgs, ValleVoFragment serieFragment,
                                       Bundle movieArgs, MovieDetailFragment movieFragment) {
        this.media = media; this.animeArgs = animeArgs; this.animeFragment = animeFragment;
        this.activity = activity; this.serieArgs = serieArgs; this.serieFragment = serieFragment;
        this.movieArgs = movieArgs; this.movieFragment = movieFragment;
    }

    @Override
    public void onClick(View view) {
        if ("anime".equals(media.getType())) {
            // The key is "movie" for every type, so each detail fragment reads the media under the
            // same name.
            animeArgs.putParcelable("movie", media);
            animeFragment.setArguments(animeArgs);
            // setCustomAnimations comes before replace so the animations apply to it;
            // addToBackStack(null) lets the back button bring back the previous screen.
            this.activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                    .replace(R.id.fragment_container, animeFragment)
                    .addToBackStack(null)
                    .commit();
        }
        else if ("serie".equals(media.getType())) {
            serieArgs.putParcelable("movie", media);
            serieFragment.setArguments(serieArgs);
            this.activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                    .replace(R.id.fragment_container, serieFragment)
                    .addToBackStack(null)
                    .commit();
        }
        else if ("movie".equals(media.getType())) {
            // Same steps as the anime branch, applied to the movie fragment and its bundle.
            movieArgs.putParcelable("movie", media);
            movieFragment.setArguments(movieArgs);
            this.activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_out_right, R.anim.slide_in_left)
                    .replace(R.id.fragment_container, movieFragment)
                    .addToBackStack(null)
                    .commit();
        }
    }
}
