/*
 * Counts down ten seconds in one-second ticks while a dialog shows a web page, then closes the
 * dialog and starts playback through the row's resolveAndPlay. The adapter's webViewLoaded flag
 * limits page loading to the first tick. onFinish resets that flag and clears the adapter's stored
 * timer so the next countdown starts fresh.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevan.R;

import app.util3.AppConfig;
import episodes.Episode;

public final class WebViewAdTimer extends CountDownTimer {
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final Dialog dialog;
    public final Episode episode;
    public final int position;

    public WebViewAdTimer(int position, Dialog dialog, SeasonsAdapter.EpisodeViewHolder holder, Episode episode) {
        // 10000 ms total with 1000 ms ticks, so onTick runs about ten times before onFinish.
        super(10000L, 1000L);
        this.holder = holder;
        this.dialog = dialog;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onFinish() {
        // The dialog closes before playback resolution starts for the stored episode and position.
        this.dialog.dismiss();
        SeasonsAdapter.EpisodeViewHolder viewHolder = this.holder;
        viewHolder.resolveAndPlay(this.episode, this.position);
        SeasonsAdapter adapter = viewHolder.getAdapter();
        adapter.webViewLoaded = false;
        CountDownTimer timer = adapter.webViewTimer;
        // The timer clears its own reference in the adapter. Cancelling a timer that has already
        // finished has no further effect.
        if (timer != null) {
            timer.cancel();
            viewHolder.getAdapter().webViewTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        SeasonsAdapter adapter = this.holder.getAdapter();
        // Only the first tick loads the page. Later ticks see the flag set and do nothing.
        if (!adapter.webViewLoaded) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            // Pages may run JavaScript but cannot open new windows, and the WebViewClient keeps
            // navigation inside this view.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured non-empty web view url is used. Otherwise the page is AppConfig.baseUrl
            // followed by "webview".
            if (adapter.appSettings.getSettings().getWebViewUrl() != null && !adapter.appSettings.getSettings().getWebViewUrl().isEmpty()) {
                String webViewUrl = adapter.appSettings.getSettings().getWebViewUrl();
                webView.loadUrl(webViewUrl);
            } else {
                webView.loadUrl(AppConfig.baseUrl + "webview");
            }
            adapter.webViewLoaded = true;
        }
    }
}
