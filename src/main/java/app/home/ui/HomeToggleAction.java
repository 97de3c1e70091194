/*
 * Starts EditProfileActivity from the home with an explicit intent on the fragment's activity;
 * requireActivity throws IllegalStateException if the fragment is no longer attached.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;
import com.milevan.ui.profile.EditProfileActivity;

/** Opens the profile editor (the latest series row's "more" is NavigationClickListener). */
public final class HomeToggleAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeToggleAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
    }
}
