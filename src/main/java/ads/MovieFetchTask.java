package ads;

import app.dispatch.CallbackTaskRunnable;
import app.dispatch.MultiTaskRunnable;
import app.util3.CertificationApi;

import com.applovin.sdk.AppLovinSdkUtils;

import java.io.IOException;

/**
 * Looks up a movie's certification off the UI thread; type is always "movie".
 */
public final class MovieFetchTask implements Runnable {
    public final MovieDetailFragment fragment;

    public final int movieId;

    public final String type;

    public MovieFetchTask(MovieDetailFragment fragment, int movieId) {
        this.fragment = fragment;
        this.movieId = movieId;
        this.type = "movie";
    }

    @Override
    public final void run() {
        int movieId = this.movieId;
        String type = this.type;
        MovieDetailFragment fragment = this.fragment;
        // Both outcomes are posted to the UI thread. Only IOException is caught; any other
        // exception leaves run.
        try {
            String certification = CertificationApi.fetchCertification(movieId, type);
            AppLovinSdkUtils.runOnUiThread(new MultiTaskRunnable(10, fragment, certification));
        } catch (IOException e) {
            AppLovinSdkUtils.runOnUiThread(new CallbackTaskRunnable(7, fragment, e));
        }
    }
}
