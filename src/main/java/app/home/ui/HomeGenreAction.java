/*
 * Switches the main screen to the browse tab through HomeOpenAction.selectTab, which does nothing
 * unless the hosting activity is a BaseActivity.
 */
package app.home.ui;

import android.view.View;
import com.milevan.R;

/** "All genres": the browse tab. */
public final class HomeGenreAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeGenreAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeOpenAction.selectTab(fragment, R.id.navigation_browse);
    }
}
