/*
 * A click listener that, whatever view was clicked, has HomeOpenAction open the list keyed
 * "choosed" from its fragment, titled with the choosed_for_you string resource.
 */
package app.browser;

import android.view.View;
import app.home.ui.HomeFragment2;
import app.home.ui.HomeOpenAction;
import com.milevan.R;

/** "More" of the chosen-for-you row. */
public final class SectionShowAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public SectionShowAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HomeOpenAction.openList(fragment, "choosed", R.string.choosed_for_you);
    }
}
