package com.tubitv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Stand-in for TubiPlayer's loading view (the library is not served): a plain indeterminate
 * progress spinner, shown while the player loads.
 */
public class TubiLoadingView extends ProgressBar {

    public TubiLoadingView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public TubiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    /** The binding adapter of the player controls: shows the spinner while loading, else hides it. */
    public static void c(View view, boolean loading) {
        view.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
