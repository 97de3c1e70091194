/*
 * A click listener that, whatever view was clicked, asks HomeOpenAction to open the list keyed
 * "byrating" from the fragment it was built with, using the top-rated string resource as its
 * title.
 */
package app.browser;

import android.view.View;
import app.home.ui.HomeFragment2;
import app.home.ui.HomeOpenAction;
import com.milevan.R;

/** The Top Rated chip: the titles by rating. */
public final class SectionOpenAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public SectionOpenAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeOpenAction.openList(fragment, "byrating", R.string.layout_home_btn_top_rated);
    }
}
