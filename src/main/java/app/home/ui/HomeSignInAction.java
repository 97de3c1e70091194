package app.home.ui;

import android.content.Intent;
import android.view.View;
import com.milevan.R;
import com.milevan.ui.login.LoginActivity;

/** Kind 0: the drawer's login button; kind 1: "more" of the collections row. */
public final class HomeSignInAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeSignInAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
            fragment.requireActivity().finish();
        } else {
            HomeOpenAction.openList(fragment, "collections", R.string.browse);
        }
    }
}
