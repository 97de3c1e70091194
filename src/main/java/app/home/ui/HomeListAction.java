/*
 * Opens the full networks list through HomeOpenAction.openList, with "networks" as the key and the
 * networks string resource as the list's title.
 */
package app.home.ui;

import android.view.View;
import com.milevan.R;

/** "More" of the networks row. */
public final class HomeListAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeListAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeOpenAction.openList(fragment, "networks", R.string.networks);
    }
}
