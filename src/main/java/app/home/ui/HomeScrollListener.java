package app.home.ui;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pauses the featured list's auto-scroll while the user drags or flings it,
 * and restarts it once the list is idle again.
 */
public final class HomeScrollListener extends RecyclerView.OnScrollListener {

    public final HomeFragment2 fragment;

    public HomeScrollListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Both dragging and settling cancel the pending auto-scroll post so it cannot move the
        // list while the user scrolls. The handler may be null if auto-scroll never started.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            Handler handler = fragment.autoScrollHandler;
            if (handler != null) {
                handler.removeCallbacks(fragment.autoScrollRunnable);
            }
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            // Idle is the only state that restarts auto-scroll.
            fragment.restartAutoScroll();
        }
    }
}
