/*
 * Concrete comment-item binding that pushes one string variable into a text view and records
 * pending work in a dirty-flag bitmask. Setters and invalidation mark bits under the object's lock
 * and request a rebind. executeBindings later takes and clears the bits, then writes the text if a
 * relevant bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milevan.R;
import com.milevan.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpandableCommentBinding extends CommentItemBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        // Maps layout view ids to slots 2 through 7 of the bindings array.
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIdIndexMap = sparseintarray;
        sparseintarray.put(R.id.expansion_header, 2);
        sparseintarray.put(R.id.expandable_layout, 3);
        sparseintarray.put(R.id.divider1, 4);
        sparseintarray.put(R.id.divider2, 5);
        sparseintarray.put(R.id.layout_comment, 6);
        sparseintarray.put(R.id.comment, 7);
    }

    public long dirtyFlags;

    public ExpandableCommentBinding(Object bindingComponent, View root, TextView comment, View divider1, View divider2, ExpandableLayout expandableLayout, ExpansionHeader expansionHeader) {
        super(bindingComponent, root, comment, divider1, divider2, expandableLayout, expansionHeader);
    }

    @Override
    public final void setCommentText(@Nullable String commentText) {
        this.commentText = commentText;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String text = this.commentText;
        // Mask 3 covers value 1, set by setCommentText, and value 2, set by invalidateAll. For
        // example, after invalidateAll dirty is 2, and 2 & 3 = 2, so the text is written even if
        // it was never set.
        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.comment, text);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This overwrites the flags instead of OR-ing them, which drops value 1. That is
            // harmless, because value 2 alone also triggers the text write.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        // Only variable id 5 is accepted. The value is cast to String, so any other type throws
        // ClassCastException.
        if (5 == variableId) {
            this.setCommentText((String)value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

}
