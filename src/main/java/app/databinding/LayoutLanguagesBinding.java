/*
 * Keeps a grid page's list and its empty-state text as final fields, set once by a subclass that
 * finds them in the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/layout_languages: a grid page (languages, networks) with its empty-state text. */
public abstract class LayoutLanguagesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyState;

    protected LayoutLanguagesBinding(Object component, View root, RecyclerView recyclerView, TextView emptyState) {
        // No observed local fields, hence the count of 0.
        super(component, root, 0);
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }
}
