package app.listeners;

import android.view.ViewTreeObserver;

import com.milevan.ui.animes.AnimeDetailsActivity;

/**
 * Notifies the player once the page is scrolled past 256px and re-arms when it is scrolled back above.
 */
public final class ScrollThresholdListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;

    public ScrollThresholdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        int scrollY = this.activity.binding.scrollView.getScrollY();
        // A value of exactly 256 already counts as past the threshold. The player is called once
        // per crossing and re-arms only after scrolling back below 256.
        if (scrollY < 256 && !this.activity.playerPaused) {
            this.activity.playerPaused = true;
        } else if (scrollY >= 256 && this.activity.playerPaused) {
            this.activity.youTubePlayerView.getYouTubePlayerWhenReady(new PausePlayerCallback());
            this.activity.playerPaused = false;
        }
    }
}
