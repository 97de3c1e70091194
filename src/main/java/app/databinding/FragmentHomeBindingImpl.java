/*
 * Builds the home screen binding from an inflated root in three steps. First, mapBindings walks
 * the view tree and fills an 81-slot array using the id table. Next, the private constructor casts
 * slots 1 to 80 into the base class fields. Last, invalidateAll marks the binding dirty and
 * requests a rebind. Slots 3, 4 and 5 are not kept as views; each is wrapped in a new binding for
 * its included layout. With no variables or expressions, the rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.navigation.NavigationView;
import com.milevan.R;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Binds layout/fragment_home: maps its views by id; the layout has no binding expressions.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 80 must
     * match the casts and argument order in the private constructor, and the array size 81 must be
     * one more than the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.nav_view, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        // home_user_bar goes to slot 4, which becomes the field named toolbar, while
        // toolbar_layout at slot 3 becomes toolbarLayout.
        sViewsWithIds.put(R.id.home_user_bar, 4);
        sViewsWithIds.put(R.id.badge_layout, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.notice_layout, 9);
        sViewsWithIds.put(R.id.notice_text, 10);
        sViewsWithIds.put(R.id.notice_close, 11);
        sViewsWithIds.put(R.id.banner_image, 12);
        sViewsWithIds.put(R.id.episode_list, 13);
        sViewsWithIds.put(R.id.indicator, 14);
        sViewsWithIds.put(R.id.page_indicator, 15);
        sViewsWithIds.put(R.id.filter_row, 16);
        sViewsWithIds.put(R.id.btn_animes, 17);
        sViewsWithIds.put(R.id.btn_collections, 18);
        sViewsWithIds.put(R.id.btn_genres, 19);
        sViewsWithIds.put(R.id.btn_kids, 20);
        sViewsWithIds.put(R.id.btn_latest_animes, 21);
        sViewsWithIds.put(R.id.btn_latest_movies, 22);
        sViewsWithIds.put(R.id.btn_latest_series, 23);
        sViewsWithIds.put(R.id.btn_movies, 24);
        sViewsWithIds.put(R.id.btn_networks, 25);
        sViewsWithIds.put(R.id.btn_new_this_week, 26);
        sViewsWithIds.put(R.id.btn_pinned, 27);
        sViewsWithIds.put(R.id.btn_popular, 28);
        sViewsWithIds.put(R.id.btn_popular_series, 29);
        sViewsWithIds.put(R.id.btn_profiles, 30);
        sViewsWithIds.put(R.id.btn_recommended, 31);
        sViewsWithIds.put(R.id.btn_selected, 32);
        sViewsWithIds.put(R.id.btn_streaming, 33);
        sViewsWithIds.put(R.id.btn_top_rated, 34);
        sViewsWithIds.put(R.id.btn_trending, 35);
        sViewsWithIds.put(R.id.history_layout, 36);
        sViewsWithIds.put(R.id.history_more, 37);
        sViewsWithIds.put(R.id.cast_list, 38);
        sViewsWithIds.put(R.id.native_ad_container, 39);
        sViewsWithIds.put(R.id.native_ad_layout, 40);
        sViewsWithIds.put(R.id.max_native_ad_layout, 41);
        sViewsWithIds.put(R.id.option_row_one, 42);
        sViewsWithIds.put(R.id.option_row_two, 43);
        sViewsWithIds.put(R.id.option_row_three, 44);
        sViewsWithIds.put(R.id.option_row_seven, 45);
        sViewsWithIds.put(R.id.option_row_twenty, 46);
        sViewsWithIds.put(R.id.streaming_more, 47);
        sViewsWithIds.put(R.id.chip_row_three, 48);
        sViewsWithIds.put(R.id.row_one, 49);
        sViewsWithIds.put(R.id.row_two, 50);
        sViewsWithIds.put(R.id.review_row_two, 51);
        sViewsWithIds.put(R.id.row_three, 52);
        sViewsWithIds.put(R.id.review_row, 53);
        sViewsWithIds.put(R.id.row_four, 54);
        sViewsWithIds.put(R.id.option_row_four, 55);
        sViewsWithIds.put(R.id.row_five, 56);
        sViewsWithIds.put(R.id.option_row_six, 57);
        sViewsWithIds.put(R.id.row_six, 58);
        sViewsWithIds.put(R.id.option_row_eight, 59);
        sViewsWithIds.put(R.id.row_seven, 60);
        sViewsWithIds.put(R.id.option_row_ten, 61);
        sViewsWithIds.put(R.id.row_eight, 62);
        sViewsWithIds.put(R.id.status_text, 63);
        sViewsWithIds.put(R.id.row_nine, 64);
        sViewsWithIds.put(R.id.option_row_eighteen, 65);
        sViewsWithIds.put(R.id.genres_title, 66);
        sViewsWithIds.put(R.id.genres_recycler, 67);
        sViewsWithIds.put(R.id.streaming_title, 68);
        sViewsWithIds.put(R.id.streaming_recycler, 69);
        sViewsWithIds.put(R.id.nav_header, 70);
        sViewsWithIds.put(R.id.option_row_five, 71);
        sViewsWithIds.put(R.id.option_row_nine, 72);
        sViewsWithIds.put(R.id.option_row_eleven, 73);
        sViewsWithIds.put(R.id.option_row_twelve, 74);
        sViewsWithIds.put(R.id.option_row_thirteen, 75);
        sViewsWithIds.put(R.id.option_row_fourteen, 76);
        sViewsWithIds.put(R.id.option_row_fifteen, 77);
        sViewsWithIds.put(R.id.option_row_sixteen, 78);
        sViewsWithIds.put(R.id.option_row_seventeen, 79);
        sViewsWithIds.put(R.id.option_row_nineteen, 80);
    }
    /**
     * -1 sets every bit, so a new binding counts as pending from the moment it exists;
     * invalidateAll narrows the value to the single bit 1.
     */
    private long mDirtyFlags = -1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Null is passed for the includes argument: the three included layouts are found by their
        // ids in the table and wrapped by hand in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or a ClassCastException is thrown
        // during construction. Slots 3 to 5 go to new HomeToolbarBindingImpl,
        // HomeUserBarBindingImpl and HomeBadgeBindingImpl instances; each runs its own mapBindings
        // over that subtree and requests its own rebind. Slot 0 is never read.
        super(bindingComponent, root, (DrawerLayout) bindings[1], (NavigationView) bindings[2], new HomeToolbarBindingImpl(bindingComponent, (View) bindings[3]), new HomeUserBarBindingImpl(bindingComponent, (View) bindings[4]), new HomeBadgeBindingImpl(bindingComponent, (View) bindings[5]), (ProgressBar) bindings[6], (SwipeRefreshLayout) bindings[7], (NestedScrollView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12], (RecyclerView) bindings[13], (CircleIndicator2) bindings[14], (CircleIndicator2) bindings[15], (LinearLayout) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35], (LinearLayout) bindings[36], (TextView) bindings[37], (RecyclerView) bindings[38], (FrameLayout) bindings[39], (LinearLayout) bindings[40], (LinearLayout) bindings[41], (LinearLayout) bindings[42], (LinearLayout) bindings[43], (LinearLayout) bindings[44], (LinearLayout) bindings[45], (LinearLayout) bindings[46], (TextView) bindings[47], (TextView) bindings[48], (RecyclerView) bindings[49], (TextView) bindings[50], (RecyclerView) bindings[51], (TextView) bindings[52], (RecyclerView) bindings[53], (TextView) bindings[54], (RecyclerView) bindings[55], (TextView) bindings[56], (RecyclerView) bindings[57], (TextView) bindings[58], (RecyclerView) bindings[59], (TextView) bindings[60], (RecyclerView) bindings[61], (TextView) bindings[62], (RecyclerView) bindings[63], (TextView) bindings[64], (RecyclerView) bindings[65], (TextView) bindings[66], (RecyclerView) bindings[67], (TextView) bindings[68], (RecyclerView) bindings[69], (RecyclerView) bindings[70], (RecyclerView) bindings[71], (RecyclerView) bindings[72], (RecyclerView) bindings[73], (RecyclerView) bindings[74], (RecyclerView) bindings[75], (RecyclerView) bindings[76], (RecyclerView) bindings[77], (RecyclerView) bindings[78], (RecyclerView) bindings[79], (RecyclerView) bindings[80]);
        // Tags the root with this binding, so a later lookup from the view, such as
        // DataBindingUtil.getBinding, returns this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, and leaves the dirty flag at 1, so
        // hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this because hasPendingBindings reads the flag and executeBindings clears it
        // under the same lock; the rebind request itself runs outside the lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id: the layout declares no variables, so nothing passed here is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Always false: with a local field count of 0 no observable object is registered, so no field
     * change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind. Clearing the flag is all that marks the pass as done, after which
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
