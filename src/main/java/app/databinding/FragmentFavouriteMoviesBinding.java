/*
 * Exposes the favourites list layout's empty view and recycler view as final fields, each set once
 * when a subclass constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.milevan.util.EmptyStateRecyclerView;

/**
 * Binding of layout/fragment_favourite_movies: one list of the favourites tabs and its empty view.
 */
public abstract class FragmentFavouriteMoviesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final EmptyStateRecyclerView recyclerView;

    public FragmentFavouriteMoviesBinding(Object bindingComponent, View root, LinearLayout emptyView,
            EmptyStateRecyclerView recyclerView) {
        // Zero tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
