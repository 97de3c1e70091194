/*
 * Declares the views of an expandable comment row (a text, two dividers, an expandable layout and
 * its header), plus a string variable whose setter implementations must supply. The constructor
 * only stores the views; with zero observed fields, nothing here reacts when the text changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevan.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/** Binding of an expandable comment row; variable commentText. */
public abstract class CommentItemBinding extends ViewDataBinding {
    public final TextView comment;
    public final View divider1;
    public final View divider2;
    public final ExpandableLayout expandableLayout;
    public final ExpansionHeader expansionHeader;
    /**
     * No code in this class reads or writes commentText; it is left to setCommentText
     * implementations.
     */
    @Nullable
    protected String commentText;

    protected CommentItemBinding(Object component, View root, TextView comment, View divider1, View divider2,
            ExpandableLayout expandableLayout, ExpansionHeader expansionHeader) {
        super(component, root, 0);
        this.comment = comment;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.expandableLayout = expandableLayout;
        this.expansionHeader = expansionHeader;
    }

    public abstract void setCommentText(@Nullable String commentText);
}
