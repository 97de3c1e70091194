/*
 * Background task that looks up a logo URL for a series and, when one is found, loads it into the
 * activity's mini logo view. The lookup runs on the thread that calls run(), and only the image
 * load is posted to the UI thread.
 */
package app.vallevo.callbacks;

import app.util3.LogoApi;
import com.milevan.ui.vallevo.ValleVoActivity;

import java.io.IOException;

public final class FetchSerieRunnable implements Runnable {
    public final ValleVoActivity activity;
    public final int serieId;
    public final String mediaType;

    public FetchSerieRunnable(ValleVoActivity activity, int serieId) {
        this.activity = activity;
        this.serieId = serieId;
        // Every instance asks for the "tv" media type; only the id varies.
        this.mediaType = "tv";
    }

    @Override
    public final void run() {
        int serieId = this.serieId;
        String mediaType = this.mediaType;
        int requestCode = ValleVoActivity.REQUEST_CODE;
        try {
            String bestLogoUrl = LogoApi.fetchLogoUrl(serieId, mediaType);
            // A null URL means no logo was found, so the view keeps whatever it already shows.
            if (bestLogoUrl != null) {
                // Views may only be touched on the main thread, so the Glide load is posted with
                // runOnUiThread.
                activity.runOnUiThread(() -> com.bumptech.glide.Glide.with(activity).load(bestLogoUrl).into(activity.binding.miniLogo));
            }

        } catch (IOException e) {
            // An IOException is only logged, which leaves the logo view unchanged.
            e.printStackTrace();
        }
    }
}
