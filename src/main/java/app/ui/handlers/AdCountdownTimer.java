/*
 * Runs a ten-second countdown over a dialog that holds an ad web view, then hands control back to
 * the episode row that started it. On a tick, the web view is set up and pointed at the video-ad
 * URL from settings or at a fallback page, and the owner's isLoading flag is raised so later ticks
 * skip the load. When time runs out, the dialog closes, the episode details are fetched for the
 * stored position, and the owner's loading flag and timer reference are cleared.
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

public final class AdCountdownTimer extends CountDownTimer {
    public final LatestEpisodesAdapter.EpisodeViewHolder host;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final int position;

    public AdCountdownTimer(LatestEpisodesAdapter.EpisodeViewHolder owner, Dialog dialog, LatestEpisodes episode, int position) {
        // Ten seconds in total with a tick each second, so onTick runs several times, but the
        // isLoading guard lets only a tick that finds it false load a page.
        super( 10000, 1000);
        this.host = owner;
        this.dialog = dialog;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onFinish() {
        LatestEpisodesAdapter.EpisodeViewHolder holder = host;
        Dialog dialog = this.dialog;
        LatestEpisodes episode = this.episode;
        int position = this.position;

        // The ad dialog closes first; the stored episode and position then go to the row's
        // fetchEpisodeDetails.
        dialog.dismiss();

        holder.fetchEpisodeDetails(episode, position);
        // Clearing isLoading lets the next countdown load its ad page again, and nulling the
        // owner's countDownTimer leaves that slot free for a new timer.
        holder.owner.isLoading = false;
        if (holder.owner.countDownTimer != null) {
            holder.owner.countDownTimer.cancel();
            holder.owner.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onTick(long millisUntilFinished) {
        LatestEpisodesAdapter.EpisodeViewHolder holder = host;
        Dialog dialog = this.dialog;
        // The flag lives on the owner, so once any tick has started a load, further ticks do
        // nothing until onFinish clears it.
        if (!holder.owner.isLoading) {

            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            // Setting a plain WebViewClient makes links open inside this web view instead of being
            // handed to another app.
            webView.setWebViewClient(new WebViewClient());

            WebSettings settings = webView.getSettings();

            // With multiple windows and automatic window opening both off, scripts on the ad page
            // cannot spawn new windows.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A null or empty ad URL from settings falls back to the app's base URL with "webview"
            // appended.
            if (holder.owner.settingsProvider.getSettings().getVideoAdUrl()  != null && !holder.owner.settingsProvider.getSettings().getVideoAdUrl() .isEmpty()) {
                webView.loadUrl(holder.owner.settingsProvider.getSettings().getVideoAdUrl() );
            } else {
                webView.loadUrl(AppConfig.baseUrl + "webview");
            }
            holder.owner.isLoading = true;
        }
    }
}
