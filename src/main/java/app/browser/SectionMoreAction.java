package app.browser;

import android.view.View;
import app.home.ui.HomeFragment2;
import app.home.ui.HomeOpenAction;
import com.milevan.R;

/** "More" of the popular series row. */
public final class SectionMoreAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public SectionMoreAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeOpenAction.openList(fragment, "popularSeries", R.string.popular_series);
    }
}
