/*
 * Holds the views of a downloads screen (list, search field, retry button, swipe refresh, empty
 * text, toolbar, fab) plus two binding variables, loading and model. The class only stores what it
 * is given; a subclass builds it with the views and supplies setLoading and setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.ui.downloadmanager.ui.customview.ThemedSwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.filemanager.FileManagerViewModel;

public abstract class DownloadsFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final TextInputLayout searchLayout;
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final ThemedSwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final Toolbar toolbar;
    // variables
    public Boolean loading;
    public FileManagerViewModel model;

    /**
     * Views are stored by parameter position, so a subclass must pass them in this exact order;
     * the 1 given to the base class reserves one slot for an observable field.
     */
    public DownloadsFragmentBinding(Object _bindingComponent, View _root
        , FloatingActionButton fab, FrameLayout container, CoordinatorLayout coordinator, RecyclerView recyclerView, TextInputEditText searchInput, TextInputLayout searchLayout, MaterialButton retryButton, ThemedSwipeRefreshLayout swipeRefresh, TextView emptyText, Toolbar toolbar) {
        super(_bindingComponent, _root, 1);
        this.fab = fab;
        this.container = container;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.retryButton = retryButton;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setModel(@Nullable FileManagerViewModel model);

}
