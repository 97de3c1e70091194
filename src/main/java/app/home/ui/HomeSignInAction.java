package app.home.ui;

import android.view.View;
import com.milevan.R;

/** "More" of the collections row (the drawer's login button is AuthMenuClickListener). */
public final class HomeSignInAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeSignInAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeOpenAction.openList(fragment, "collections", R.string.layout_home_btn_collections);
    }
}
