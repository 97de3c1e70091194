/*
 * Reads the Parcelable stored under "movie" in a Bundle, typed as Media.
 */
package app.listeners;

import android.os.Bundle;

import com.milevan.data.local.entity.Media;

public final class BundleMovieReader {


    public static Object getMovie(Bundle bundle) {

        return bundle.getParcelable("movie", Media.class);

    }



}
