/*
 * Shows a ten-second web-view ad in a dialog before a movie starts. The first tick loads the ad
 * page into the dialog's web view, guarded by the activity's adWebViewLoaded flag. The finish
 * callback closes the dialog, starts the movie, and resets the activity's flag and timer fields so
 * the next ad begins from a clean state.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;

import app.util3.AppConfig;

public final class AdCountdownTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer(MovieDetailsActivity movieDetailsActivity, Dialog dialog, Media media) {
        // Ten seconds in total with a one-second interval, so the countdown ends about ten seconds
        // after start() is called.
        super(10000L, 1000L);
        this.activity = movieDetailsActivity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        // The flag lives on the activity, so only one tick loads the page; later ticks find it set
        // and do nothing.
        if (!this.activity.adWebViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty adWebViewUrl falls back to AppConfig.baseUrl followed by "webview".
            if (this.activity.appSettings.getSettings().getAdWebViewUrl() == null || this.activity.appSettings.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(AppConfig.baseUrl + "webview");
            } else {
                webView.loadUrl(this.activity.appSettings.getSettings().getAdWebViewUrl());
            }
            this.activity.adWebViewLoaded = true;
        }
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.activity.playMovie(this.media);
        // Cleared after playback starts, so the next ad dialog loads its page again instead of
        // skipping the load.
        this.activity.adWebViewLoaded = false;
        CountDownTimer countDownTimer = this.activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.activity.countDownTimer = null;
        }
    }
}
