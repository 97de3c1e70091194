/*
 * Ten-second countdown that shows a web ad in a dialog before an episode plays. The first tick
 * loads the ad page into the dialog's WebView and sets the adapter's webViewLoaded flag, so later
 * ticks skip loading. onFinish dismisses the dialog, plays the episode through the holder, and
 * resets the flag and the adapter's adTimer for the next run.
 */
package app.vallevo.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevan.R;

import episodes.Episode;
import app.util3.AppConfig;

public final class WebViewCountdownTimer extends CountDownTimer {
    public final SeasonEpisodeAdapter.AdLoader2 holder;
    public final Dialog dialog;
    public final Episode item;
    public final int index;

    public WebViewCountdownTimer(int index, Dialog dialog, Episode item, SeasonEpisodeAdapter.AdLoader2 holder) {
        // The timer runs for 10000 ms with a 1000 ms interval: about ten ticks, the first at
        // start, then onFinish.
        super(10000L, 1000L);
        this.holder = holder;
        this.dialog = dialog;
        this.item = item;
        this.index = index;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.dialog.dismiss();
        SeasonEpisodeAdapter.AdLoader2 holder = this.holder;
        holder.playAfterAd(this.item, this.index);
        // Resetting the flag lets the next timer load the page again.
        holder.adapter.webViewLoaded = false;
        // The adapter's shared adTimer is cancelled and cleared only when one is set.
        CountDownTimer countDownTimer = holder.adapter.adTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.holder.adapter.adTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // The guard is an adapter-wide flag, not a field of this timer, so loading happens once
        // per ad cycle across ticks.
        if (!this.holder.adapter.webViewLoaded) {
            WebView mWebViewAds = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            mWebViewAds.getSettings().setJavaScriptEnabled(true);
            mWebViewAds.setWebViewClient(new WebViewClient());
            WebSettings webSettings = mWebViewAds.getSettings();
            // Pop-up windows are disabled, so script on the ad page cannot open new windows.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured, non-empty ad URL is used first. Otherwise the "webview" path under
            // AppConfig.BASE_URL is loaded.
            if (this.holder.adapter.settingsManager.getSettings().getWebViewAdUrl() != null && !this.holder.adapter.settingsManager.getSettings().getWebViewAdUrl().isEmpty()) {
                mWebViewAds.loadUrl(this.holder.adapter.settingsManager.getSettings().getWebViewAdUrl());
            } else {
                mWebViewAds.loadUrl(AppConfig.BASE_URL + "webview");
            }
            this.holder.adapter.webViewLoaded = true;
        }
    }
}
