/*
 * Hides the home's notice layout with View.GONE, so it no longer takes space in the layout;
 * nothing in this class shows it again.
 */
package app.home.ui;

import android.view.View;

/** Closes the notice bar. */
public final class HomeNoticeCloseAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeNoticeCloseAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.noticeLayout.setVisibility(View.GONE);
    }
}
