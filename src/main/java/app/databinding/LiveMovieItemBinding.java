/*
 * Binds a live movie item by reusing the user-row base class: the item's image, qualities, live
 * marker and title views fill that class's slots. The public constructor maps the layout once,
 * casts each slot and tags the root. The dirty flag follows the usual cycle: invalidateAll sets
 * it, hasPendingBindings reports it, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milevan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class LiveMovieItemBinding extends UserItemBinding2 {
    /**
     * Assigns the four item ids to slots 1 to 4; slot 0 is the root, which is mapped but not
     * passed to the base class.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        viewIdIndex.put(R.id.itemMovieImage, 1);
        viewIdIndex.put(R.id.qualities, 2);
        viewIdIndex.put(R.id.view_islive, 3);
        viewIdIndex.put(R.id.movietitle, 4);
    }

    /**
     * The binding component comes last, matching UserItemBinding2's order, which puts the root
     * first and the component last.
     */
    public LiveMovieItemBinding(View root, LinearLayout userLayout
            , TextView removeFav
            , TextView userDeviceName
            , CircularImageView userImage
            , Object blindingComponent) {
        super(root, userLayout, removeFav, userDeviceName, userImage, blindingComponent);
    }

    public LiveMovieItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Maps 5 slots once. The private constructor then takes the array before the component.
        this(root, mapBindings(component, root, 5, null, viewIdIndex), component);
    }

    private LiveMovieItemBinding(View root, Object[] b, Object component) {
        // Slot 2 (qualities) becomes the LinearLayout, slot 4 (movietitle) the removeFav text,
        // slot 3 (view_islive) the userDeviceName text and slot 1 (itemMovieImage) the circular
        // image. A slot whose view is not of that type throws ClassCastException.
        this(root, (LinearLayout) b[2], (TextView) b[4], (TextView) b[3], (CircularImageView) b[1], component);
        // This constructor does not call invalidateAll, so the dirty flag stays 0 until the
        // binding is invalidated elsewhere.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
