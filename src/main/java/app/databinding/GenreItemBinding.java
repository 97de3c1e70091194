/*
 * Binds a genre card and passes its card, name text and background image to CardItemBinding. The
 * public constructor maps the layout once, casts three of the slots, tags the root and marks the
 * binding dirty. The dirty flag follows the usual cycle: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.milevan.R;

public final class GenreItemBinding extends CardItemBinding {
    /**
     * Assigns the four card view ids to slots 1 to 4 after the root in slot 0.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        viewIdIndex.put(R.id.lyt_parent, 1);
        viewIdIndex.put(R.id.discoverCardView, 2);
        viewIdIndex.put(R.id.imageBackground, 3);
        viewIdIndex.put(R.id.genreName, 4);
    }

    /**
     * The second and third parameter names do not match their types; only their position and type
     * matter to the base constructor.
     */
    public GenreItemBinding(Object blindingComponent, View root, CardView frameLayout
            , TextView liveConstraintLayout
            , ImageView contentDescription) {
        super(blindingComponent, root, frameLayout, liveConstraintLayout, contentDescription);
    }

    public GenreItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps 5 slots (the root plus four ids) once and hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private GenreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (discoverCardView) becomes the card, slot 4 (genreName) the text and slot 3
        // (imageBackground) the image. Slot 1 (lyt_parent) is mapped but is not passed on.
        this(bindingComponent, root, (CardView) bindings[2], (TextView) bindings[4], (ImageView) bindings[3]);
        setRootTag(root);
        // Runs after the root tag is set, so the first rebind is scheduled on a binding that can
        // already be found from its root.
        invalidateAll();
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
        // Every variable id is reported as set, whatever its value.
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
