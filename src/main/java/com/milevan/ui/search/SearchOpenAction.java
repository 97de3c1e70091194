/*
 * Click handler that opens the home fragment's anime list: every click calls
 * HomeOpenAction.openList with the fragment, the "anime" type and the animes string resource.
 */
package com.milevan.ui.search;

import android.view.View;
import app.home.ui.HomeFragment2;
import app.home.ui.HomeOpenAction;
import com.milevan.R;

/** "All animes" of the home. */
public final class SearchOpenAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public SearchOpenAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeOpenAction.openList(fragment, "anime", R.string.animes);
    }
}
