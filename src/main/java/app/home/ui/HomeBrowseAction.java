package app.home.ui;

import android.view.View;
import com.milevan.R;

/** The live TV tab (the latest animes row's "more" is HomeMenuClickListener). */
public final class HomeBrowseAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeBrowseAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeOpenAction.selectTab(fragment, R.id.navigation_live);
    }
}
