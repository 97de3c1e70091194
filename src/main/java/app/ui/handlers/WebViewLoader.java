/*
 * Countdown that runs for ten seconds with one-second ticks while a dialog shows a web page. The
 * first tick sets up the dialog's WebView and loads the remote video ad address, or a fallback
 * under the API base URL. Later ticks return at once because of the loaded flag. When the
 * countdown ends, it dismisses the dialog, plays the episode on the row, then cancels the
 * fragment's webViewTimer and clears it.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milevan.R;
import com.milevan.data.model.episode.LatestEpisodes;

import app.util3.AppConfig;

/**
 * Countdown that shows the web ad page in the dialog, then plays the latest episode of the row.
 */
public final class WebViewLoader extends CountDownTimer {
    public final HomeSectionFragment.EpisodeListHolder holder;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    private boolean loaded;

    public WebViewLoader(HomeSectionFragment.EpisodeListHolder holder, Dialog dialog, LatestEpisodes episode) {
        // 10000 ms in total, with a tick every 1000 ms.
        super(10000, 1000);
        this.holder = holder;
        this.dialog = dialog;
        this.episode = episode;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        holder.playEpisode(episode);
        HomeSectionFragment fragment = holder.outer;
        // The fragment's field is cleared so it no longer holds a finished timer.
        if (fragment.webViewTimer != null) {
            fragment.webViewTimer.cancel();
            fragment.webViewTimer = null;
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onTick(long millisUntilFinished) {
        // The page is loaded only once; without this flag, every tick would load it again.
        if (loaded) {
            return;
        }
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Pages may not open new windows on their own.
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        String adUrl = holder.outer.settingsManager.getSettings().getVideoAdUrl();
        // A null or empty ad setting falls back to AppConfig.baseUrl + "webview".
        webView.loadUrl(adUrl != null && !adUrl.isEmpty() ? adUrl : AppConfig.baseUrl + "webview");
        loaded = true;
    }
}
