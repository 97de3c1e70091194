/*
 * Holds typed references to the views of the streaming tab's layout, so callers reach them without
 * findViewById. The implementing class collects the views from the inflated layout into one array
 * and passes it to the constructor. The constructor gives each field one slot of that array.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.milevan.data.model.genres.Genre;

/** Binding of layout/fragment_streaming (the live TV tab: category spinner and channel grid). */
public abstract class FragmentStreamingBinding extends ViewDataBinding {
    public final LinearLayout filterButton;
    public final SmartMaterialSpinner<Genre> genreSpinner;
    public final LinearLayout mainLayout;
    public final LinearLayout noResults;
    public final LinearLayout noResultsLayout;
    public final TextView noResultsText;
    public final ImageView noResultsView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView selectedGenre;
    public final SwipeRefreshLayout swipeContainer;

    /**
     * A cast to a generic type only checks the raw SmartMaterialSpinner class, so the Genre item
     * type is never verified at run time.
     */
    @SuppressWarnings("unchecked")
    protected FragmentStreamingBinding(Object bindingComponent, View root, Object[] b) {
        // The final 0 is the count of observed fields, so no data change ever triggers a rebind.
        super(bindingComponent, root, 0);
        // Slot numbers must match the ids the implementing class puts in its table, and slot 0 is
        // never read here. A view whose real type differs from its cast throws ClassCastException
        // while the binding is being built.
        this.filterButton = (LinearLayout) b[1];
        this.genreSpinner = (SmartMaterialSpinner<Genre>) b[2];
        this.mainLayout = (LinearLayout) b[3];
        this.noResults = (LinearLayout) b[4];
        this.noResultsLayout = (LinearLayout) b[5];
        this.noResultsText = (TextView) b[6];
        this.noResultsView = (ImageView) b[7];
        this.progressBar = (ProgressBar) b[8];
        this.recyclerView = (RecyclerView) b[9];
        this.selectedGenre = (TextView) b[10];
        this.swipeContainer = (SwipeRefreshLayout) b[11];
    }
}
