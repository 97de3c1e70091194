package app.vallevo.callbacks;

import android.view.ViewTreeObserver;

import app.listeners.PausePlayerCallback;
import com.milevan.ui.vallevo.ValleVoFragment;

/**
 * Hands a PausePlayerCallback to the player view once the scroll position passes the threshold;
 * scrolling back above it re-arms the check.
 */
public final class ScrollToggleListener implements ViewTreeObserver.OnScrollChangedListener {

    /**
     * Scroll offset in pixels; crossing it downward hands the pause callback to the player view.
     */
    private static final int SCROLL_THRESHOLD_PX = 256;

    public final ValleVoFragment fragment;

    public ScrollToggleListener(ValleVoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        ValleVoFragment fragment = this.fragment;
        int scrollY = fragment.binding.scrollView.getScrollY();
        // scrolledToTop changes only when the threshold is crossed, so the callback is queued once
        // per downward crossing, not on every scroll event.
        if (scrollY < SCROLL_THRESHOLD_PX && !fragment.scrolledToTop) {
            fragment.scrolledToTop = true;
        } else if (scrollY >= SCROLL_THRESHOLD_PX && fragment.scrolledToTop) {
            fragment.binding.trailerPlayer.getYouTubePlayerWhenReady(new PausePlayerCallback());
            fragment.scrolledToTop = false;
        }
    }
}
