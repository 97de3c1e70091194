package app.util3;

import android.view.View;
import android.view.ViewTreeObserver;

/** Fades the toolbar background in as the content scrolls, fully opaque after 255 px. */
public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    private final View scrollView;
    private final View toolbar;

    public ToolbarScrollListener(View scrollView, View toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public void onScrollChanged() {
        if (toolbar.getBackground() != null) {
            toolbar.getBackground().mutate().setAlpha(Math.min(255, Math.max(0, scrollView.getScrollY())));
        }
    }
}
