/*
 * Binds a layout whose views are looked up by id in the root view tree and handed to
 * ContentCardBinding. The public two-argument constructor runs mapBindings into a 12-slot array,
 * the private one picks and casts slots from it, and the nine-view constructor passes them up.
 * After that the root is tagged and invalidateAll marks the binding dirty. mDirtyFlags is the only
 * state, and it is read and written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milevan.R;

public final class DownloadUpdateBinding extends ContentCardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is its index in the mapBindings array, so slots 1 to 11 are filled by
        // id; for example bt_close lands in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LinearLayout, 1);
        sViewsWithIds.put(R.id.bt_close, 2);
        sViewsWithIds.put(R.id.linearprogressactive, 3);
        sViewsWithIds.put(R.id.downloadProgres, 4);
        sViewsWithIds.put(R.id.downloadProgress, 5);
        sViewsWithIds.put(R.id.download_progress_bar_downloading, 6);
        sViewsWithIds.put(R.id.updateLinear, 7);
        sViewsWithIds.put(R.id.mailTitle, 8);
        sViewsWithIds.put(R.id.update_title, 9);
        sViewsWithIds.put(R.id.custom_alert_text, 10);
        sViewsWithIds.put(R.id.getUpdateLink, 11);
    }

    public DownloadUpdateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 12 is the array size, one more than the highest slot (11) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DownloadUpdateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 2 (bt_close) becomes the ImageView and slot
        // 10 (custom_alert_text) the first TextView, while slots 1 and 8 are not passed on. Each
        // cast throws ClassCastException if the view with that id has another type.
        this(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[10], (TextView) bindings[4],
                (LinearLayout) bindings[5], (ProgressBar) bindings[6], (LinearLayout) bindings[11],
                (LinearLayout) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[9]);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 until executeBindings runs.
        invalidateAll();
    }

    /**
     * When called directly, this constructor neither tags the root nor calls invalidateAll, so
     * mDirtyFlags stays 0.
     */
    public DownloadUpdateBinding(Object bindingComponent, View root, ImageView imageView, TextView textView, TextView textView2, LinearLayout linearLayout, ProgressBar progressBar, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView3
    ) {
        super(bindingComponent, root, imageView, textView, textView2, linearLayout, progressBar, linearLayout2, linearLayout3, linearLayout4, textView3);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }






    @Override
    public final void executeBindings() {

        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
