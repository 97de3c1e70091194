/*
 * Answers a long press by showing a toast with the notifications string.
 */
package app.home.ui;

import android.view.View;

import com.milevan.R;

import app.util3.AppUtils;

/** Long press on the notifications button: names the button. */
public final class HomeLongPressAction implements View.OnLongClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeLongPressAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        AppUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.notifications));
        // Returning true marks the long press as consumed, so no click is performed after it.
        return true;
    }
}
