/*
 * Runs a ten-second countdown with one-second ticks while a dialog shows a web page in a WebView.
 * At the end it closes the dialog and opens the fragment's server dialog for the media. The
 * fragment's adsLoaded flag is shared between ticks: the first tick loads the page and sets it,
 * later ticks skip, and onFinish clears it for the next run.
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

public final class WebAdCountdown extends CountDownTimer {
    public final MovieDetailFragment fragment;

    public final Dialog dialog;

    public final Media media;

    public WebAdCountdown(MovieDetailFragment fragment, Dialog dialog, Media media) {
        super(10000, 1000);
        this.fragment = fragment;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {

        dialog.dismiss();

        fragment.showServerDialog(media);

        // Reset so that the next countdown's first tick loads the page again.
        fragment.adsLoaded = false;
        CountDownTimer countDownTimer1 = fragment.countDownTimer;
        // Cancels whatever timer the fragment currently stores, then clears that field.
        if (countDownTimer1 != null) {
            countDownTimer1.cancel();
            fragment.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        if (!fragment.adsLoaded) {
            WebView webView;
            webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            // JavaScript is on, but new windows and script-opened pop-ups are off, so the page
            // stays in this WebView.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            String ask2 = fragment.configProvider.getSettings().getVideoBeforeAdsUrl();
            // Falls back to AppConfig.baseUrl followed by "webview" when the configured URL is
            // null or empty.
            if (ask2 != null) {
                if (!ask2.isEmpty()) {
                    webView.loadUrl(fragment.configProvider.getSettings().getVideoBeforeAdsUrl());
                    fragment.adsLoaded = true;
                    return;
                }
            }
            webView.loadUrl(AppConfig.baseUrl + "webview");
            fragment.adsLoaded = true;
        }
    }
}
