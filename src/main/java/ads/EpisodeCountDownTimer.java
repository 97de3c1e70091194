/*
 * Ten-second countdown with one-second ticks that drives the pre-video web page in a dialog. The
 * first tick that finds the fragment's adsLoaded flag false sets up the WebView, loads the page
 * and sets the flag, so later ticks do nothing. When the countdown finishes, it closes the dialog,
 * plays the movie, clears the flag for the next showing, and cancels and drops the timer the
 * fragment stores.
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

/** The movie page's pre-video web ad: shown in the dialog for ten seconds, then the movie plays. */
public final class EpisodeCountDownTimer extends CountDownTimer {
    public final MovieDetailFragment fragment;
    public final Dialog dialog;
    public final Media media;

    public EpisodeCountDownTimer(MovieDetailFragment fragment, Dialog dialog, Media media) {
        // 10000 ms in total with a 1000 ms interval, so onFinish runs about ten seconds after
        // start.
        super(10000, 1000);
        this.fragment = fragment;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        fragment.playMedia(media);
        // Resetting the flag lets the next countdown load its page again.
        fragment.adsLoaded = false;
        CountDownTimer timer = fragment.countDownTimer;
        if (timer != null) {
            timer.cancel();
            // Clears the fragment's reference so a finished timer is not kept or reused.
            fragment.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onTick(long millisUntilFinished) {
        if (fragment.adsLoaded) {
            // Skips later ticks once the page is loading, so it is not reloaded every second.
            return;
        }
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Popups and script-opened windows are turned off so the page stays inside this WebView.
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        // A null or empty configured URL falls back to the base URL plus "webview".
        String url = fragment.configProvider.getSettings().getVideoBeforeAdsUrl();
        webView.loadUrl(url != null && !url.isEmpty() ? url : AppConfig.baseUrl + "webview");
        fragment.adsLoaded = true;
    }
}
