/*
 * Tracks whether MovieDetailFragment's scroll view is within 256 pixels of the top, using the
 * fragment's isPlayerVisible flag. Scrolling down past that point pauses the YouTube player once
 * and clears the flag. Scrolling back above it only sets the flag and does not resume playback.
 */
package ads;

import android.view.ViewTreeObserver;

import app.listeners.PausePlayerCallback;

/** Pauses the player once the screen scrolls 256 pixels down; re-arms when scrolled back above that. */
public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {

    public final MovieDetailFragment fragment;

    public ScrollVisibilityListener(final MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        final int scrollY = fragment.binding.scrollView.getScrollY();
        if (scrollY < 256 && !fragment.isPlayerVisible) {
            fragment.isPlayerVisible = true;
        } else if (scrollY >= 256 && fragment.isPlayerVisible) {
            fragment.binding.youTubePlayer.getYouTubePlayerWhenReady(new PausePlayerCallback());
            fragment.isPlayerVisible = false;
        }
    }
}
