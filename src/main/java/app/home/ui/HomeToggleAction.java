package app.home.ui;

import android.content.Intent;
import android.view.View;
import com.milevan.R;
import com.milevan.ui.profile.EditProfileActivity;

/** Kind 0: "more" of the latest series row; kind 1: opens the profile editor. */
public final class HomeToggleAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeToggleAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            HomeOpenAction.openList(fragment, "latest_series", R.string.latest_series);
        } else {
            fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
        }
    }
}
