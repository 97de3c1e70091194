/*
 * Resolves the nineteen views of the live channel screen by id and passes the raw array to the
 * abstract binding, which does the casting. With nothing to bind, it keeps no dirty flag:
 * invalidateAll and executeBindings do nothing, and hasPendingBindings always reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.milevan.R;

/** Binds layout/activity_streaming_detail: its views by id (no variables, no expressions). */
public class ActivityStreamingDetailBindingImpl extends ActivityStreamingDetailBinding {
    /**
     * Id-to-slot table: slot numbers 1 to 19 are the indices the superclass constructor reads, so
     * both must change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ads_container, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.banner_container, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.favorite_button, 5);
        sViewsWithIds.put(R.id.favorite_icon, 6);
        sViewsWithIds.put(R.id.image_movie_poster, 7);
        sViewsWithIds.put(R.id.native_ad_container, 8);
        sViewsWithIds.put(R.id.no_related_text, 9);
        sViewsWithIds.put(R.id.play_button, 10);
        sViewsWithIds.put(R.id.premium_badge, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.related_recycler_view, 13);
        sViewsWithIds.put(R.id.report_button, 14);
        sViewsWithIds.put(R.id.share_button, 15);
        sViewsWithIds.put(R.id.text_genre, 16);
        sViewsWithIds.put(R.id.text_movie_title, 17);
        sViewsWithIds.put(R.id.text_overview, 18);
        sViewsWithIds.put(R.id.text_views, 19);
    }

    public ActivityStreamingDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots hold indices 0 to 19; unlike the sign-up binding, this constructor does not
        // call invalidateAll, since there is nothing to rebind.
        super(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as unhandled, since the layout declares none.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
