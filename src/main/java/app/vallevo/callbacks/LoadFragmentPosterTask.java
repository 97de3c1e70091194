package app.vallevo.callbacks;

import android.app.Activity;

import com.bumptech.glide.Glide;
import app.util3.PosterApi;
import com.milevan.ui.vallevo.ValleVoFragment;

import java.io.IOException;

/**
 * The series details fragment's poster, fetched by the series' TMDB id (the fragment's twin of
 * LoadSerieInfoTask; the third of the three background loads of SwitchingObserver's series bind).
 */
public final class LoadFragmentPosterTask implements Runnable {
    public final ValleVoFragment fragment;
    public final int id;

    public LoadFragmentPosterTask(ValleVoFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    /** The fetch blocks; a poster URL is posted only while the fragment still has an activity. */
    @Override
    public final void run() {
        ValleVoFragment fragment = this.fragment;
        try {
            String posterUrl = PosterApi.fetchPosterUrl(id, "tv");
            Activity activity = fragment.getActivity();
            if (posterUrl != null && activity != null)
                activity.runOnUiThread(() -> {
                    if (fragment.getActivity() != null && fragment.binding != null)
                        Glide.with(fragment.requireActivity()).load(posterUrl).into(fragment.binding.shareImage);
                });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
