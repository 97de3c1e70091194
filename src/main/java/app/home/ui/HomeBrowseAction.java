package app.home.ui;

import android.view.View;
import com.milevan.R;

/** Kind 0: "more" of the latest animes row; kind 1: the live TV tab. */
public final class HomeBrowseAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeBrowseAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            HomeOpenAction.openList(fragment, "latest_animes", R.string.latest_animes);
        } else {
            HomeOpenAction.selectTab(fragment, R.id.navigation_live);
        }
    }
}
