/*
 * Closes the home's drawer and then switches to the settings tab through HomeOpenAction.selectTab.
 */
package app.home.ui;

import android.view.View;
import com.milevan.R;

/** The drawer's settings entry: the settings tab. */
public final class HomeSettingsAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeSettingsAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The drawer closes first, even when selectTab does nothing because the activity is not a
        // BaseActivity.
        fragment.binding.drawerLayout.closeDrawers();
        HomeOpenAction.selectTab(fragment, R.id.navigation_settings);
    }
}
