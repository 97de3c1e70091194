/*
 * Holds the views of one comment row, looked up once by id in the constructor. There are no
 * variables, no observed fields and no pending state, so every override is empty or returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;

/** Binding of item_comment (one row of a comments list). */
public class ItemCommentBinding extends ViewDataBinding {

    public final ImageView userAvatar;
    public final TextView userName;
    public final TextView commentDate;
    public final TextView commentText;
    public final ImageView commentOptions;
    /**
     * Not a separate view: the constructor points it at the same object as commentOptions.
     */
    public final View moreButton;

    public ItemCommentBinding(@Nullable DataBindingComponent component, View root) {
        // The third argument is the number of observed local fields. It is zero here, so
        // onFieldChange is never driven by a field.
        super(component, root, 0);
        // findViewById returns null for an id the inflated layout lacks, and that null is stored
        // as is.
        userAvatar = root.findViewById(R.id.user_avatar);
        userName = root.findViewById(R.id.user_name);
        commentDate = root.findViewById(R.id.comment_date);
        commentText = root.findViewById(R.id.comment_text);
        commentOptions = root.findViewById(R.id.comment_options);
        // Both names now refer to one view, so a listener set through moreButton is the listener
        // of commentOptions.
        moreButton = commentOptions;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
