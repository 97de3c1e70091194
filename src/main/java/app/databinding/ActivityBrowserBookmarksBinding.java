/*
 * A hand-written data binding for the bookmarks layout: the constructor finds the three views by
 * id once, and as it declares no variables or observed fields, every binding hook does nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;

/** Binding of activity_browser_bookmarks (the saved bookmarks list). */
public class ActivityBrowserBookmarksBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView bookmarkList;
    public final TextView emptyViewBookmarks;

    public ActivityBrowserBookmarksBinding(@Nullable DataBindingComponent component, View root) {
        // Zero observed local fields, which is why onFieldChange has nothing to track.
        super(component, root, 0);
        // findViewById yields null if the inflated layout lacks an id, leaving that field null.
        coordinatorLayout = root.findViewById(R.id.coordinator_layout);
        bookmarkList = root.findViewById(R.id.bookmark_list);
        emptyViewBookmarks = root.findViewById(R.id.empty_view_bookmarks);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no rebind is ever scheduled.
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
