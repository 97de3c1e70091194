/*
 * Runs a ten-second countdown, ticking each second, while a dialog shows a web page in a WebView.
 * When the countdown ends, it closes the dialog and opens the downloads dialog for the media. The
 * activity's adShown flag is shared state: the first tick loads the page and sets it, later ticks
 * see it and do nothing, and onFinish clears it so the next countdown loads again.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util3.AppConfig;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.moviedetails.MovieDetailsActivity;

public final class MovieWebAdCountdown extends CountDownTimer {
    public final MovieDetailsActivity activity;

    public final Dialog dialog;

    public final Media media;

    public MovieWebAdCountdown(MovieDetailsActivity activity, Dialog dialog, Media media) {
        // 10000 ms in total with 1000 ms intervals, so the page loads on the first tick and
        // onFinish follows about ten seconds later.
        super(10000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        int i = MovieDetailsActivity.rewardCode;
        MovieDetailsActivity movieDetailsActivity = this.activity;
        movieDetailsActivity.showDownloadsDialog(media);
        // Reset so that the next countdown's first tick loads the page again.
        movieDetailsActivity.adShown = false;
        CountDownTimer countDownTimer = movieDetailsActivity.countDownTimer;
        // Cancels whatever timer the activity currently stores and clears that field.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            movieDetailsActivity.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        if (!activity.adShown) {
            WebView webView;
            webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            // JavaScript stays on, but pop-up windows and script-opened windows are off, so the
            // page stays inside this WebView.
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            String ask2 = activity.appSettings.getSettings().getVideoBeforeAdsUrl();
            // A null or empty configured URL falls back to AppConfig.baseUrl followed by
            // "webview".
            if (ask2 != null) {
                if (!ask2.isEmpty()) {
                    webView.loadUrl(activity.appSettings.getSettings().getVideoBeforeAdsUrl());
                    activity.adShown = true;
                    return;
                }
            }
            webView.loadUrl(AppConfig.baseUrl + "webview");
            activity.adShown = true;
        }
    }
}
