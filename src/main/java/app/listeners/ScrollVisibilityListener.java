package app.listeners;

import android.view.ViewTreeObserver;

import com.milevan.ui.animes.AnimeDetailsActivity;

/**
 * Tracks the scroll position of the anime details screen and notifies the
 * player view once the user scrolls past the top area.
 */
public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {

    public final AnimeDetailsActivity activity;

    public ScrollVisibilityListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChanged() {
        AnimeDetailsActivity a = activity;
        int scrollY = a.binding.scrollView.getScrollY();
        // scrollY is in pixels. The flag makes each branch run once per crossing of 256, so the
        // player view is called only when moving from below 256 to 256 or more.
        if (scrollY < 256 && !a.playerPaused) {
            a.playerPaused = true;
        } else if (scrollY >= 256 && a.playerPaused) {
            a.youTubePlayerView.getYouTubePlayerWhenReady(new PausePlayerCallback());
            a.playerPaused = false;
        }
    }
}
