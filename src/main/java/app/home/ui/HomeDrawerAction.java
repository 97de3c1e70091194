/*
 * Starts a screen from the home with an explicit intent built on the fragment's activity, and the
 * kind given at construction picks which screen.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;
import com.milevan.ui.downloadmanager.ui.main.DownloadsActivity;
import com.milevan.ui.users.UserProfiles;

/** Kind 0: the drawer's downloads entry; kind 1: the profiles screen. */
public final class HomeDrawerAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeDrawerAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 opens downloads; every other kind, not just 1, opens UserProfiles.
        if (kind == 0) {
            fragment.startActivity(new Intent(fragment.requireActivity(), DownloadsActivity.class));
        } else {
            fragment.startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
        }
    }
}
