/*
 * Keeps seven views of the upcoming screen as final fields, assigned once by a subclass that finds
 * them; the zero in the superclass call means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

/** Binding of layout/fragment_upcoming: the upcoming carousel under a toolbar. */
public abstract class UpcomingBinding extends ViewDataBinding {
    @NonNull
    public final View headerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CircleIndicator2 indicator;
    @NonNull
    public final TextView noResults;
    @NonNull
    public final FrameLayout bannerContainer;

    /**
     * Arguments bind by position. The first parameter is typed as plain View, so any view is
     * accepted there, while the others must match their declared widget types at the call site.
     */
    protected UpcomingBinding(Object component, View root, View headerView, Toolbar toolbar, ProgressBar progressBar,
            RecyclerView recyclerView, CircleIndicator2 indicator, TextView noResults, FrameLayout bannerContainer) {
        super(component, root, 0);
        this.headerView = headerView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.indicator = indicator;
        this.noResults = noResults;
        this.bannerContainer = bannerContainer;
    }
}
