package resume;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import ads.MovieDetailFragment;

/** Opens the MovieDetailFragment of a resumed title (see DetailObserver). */
public final class MovieDetailObserver extends DetailObserver {
    public MovieDetailObserver(Bundle bundle, MovieDetailFragment fragment, FragmentActivity activity) {
        super(bundle, fragment, activity);
    }
}
