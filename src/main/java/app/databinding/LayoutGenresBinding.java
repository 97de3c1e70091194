/*
 * Keeps the twelve views of the genres page as final fields, then points a second set of fields at
 * the same view objects. This lets other tabs and observers use their own names. The aliases are
 * assigned from the constructor arguments, so changing which view a parameter receives changes
 * every alias of it as well.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/layout_genres: genre and sort pickers over a paged grid. */
public abstract class LayoutGenresBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout endButton;
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner genreSpinner;
    @NonNull
    public final android.view.View hiddenView;
    @NonNull
    public final android.widget.LinearLayout noResultsLayout;
    @NonNull
    public final android.widget.TextView noResultsText;
    @NonNull
    public final android.widget.TextView placeholder;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView selectedGenre;
    @NonNull
    public final android.widget.TextView selectedSort;
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner sortSelector;
    @NonNull
    public final android.widget.LinearLayout startButton;
    /** Names the movies and network tabs use for the same views. */
    public final android.widget.TextView sortLabel, selectedNetwork;
    /**
     * The same object as genreSpinner.
     */
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner spinner;
    /**
     * The same objects as startButton and noResultsLayout.
     */
    public final android.widget.LinearLayout spinnerContainer, noResults;
    /** The genre picker, as the genres tab's forwarded click names it. */
    public final android.view.View actionButton;
    /** The picker and its opener under the names the genres observer (SwitchingObserver) binds. */
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner genresSpinner;
    /**
     * The same object as startButton, and therefore also as spinnerContainer.
     */
    public final android.widget.LinearLayout backButton;

    protected LayoutGenresBinding(Object component, View root, android.widget.LinearLayout endButton, com.chivorn.smartmaterialspinner.SmartMaterialSpinner genreSpinner, android.view.View hiddenView, android.widget.LinearLayout noResultsLayout, android.widget.TextView noResultsText, android.widget.TextView placeholder, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView selectedGenre, android.widget.TextView selectedSort, com.chivorn.smartmaterialspinner.SmartMaterialSpinner sortSelector, android.widget.LinearLayout startButton) {
        // No observed local fields, hence the count of 0.
        super(component, root, 0);
        this.endButton = endButton;
        this.genreSpinner = genreSpinner;
        this.hiddenView = hiddenView;
        this.noResultsLayout = noResultsLayout;
        this.noResultsText = noResultsText;
        this.placeholder = placeholder;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.selectedGenre = selectedGenre;
        this.selectedSort = selectedSort;
        this.sortSelector = sortSelector;
        this.startButton = startButton;
        // From here on, no new views are created. For example, sortLabel.setText writes to the
        // same TextView as selectedSort.setText, and selectedNetwork is selectedGenre.
        this.sortLabel = selectedSort;
        this.selectedNetwork = selectedGenre;
        this.spinner = genreSpinner;
        // startButton now has three names: itself, spinnerContainer, and backButton below.
        this.spinnerContainer = startButton;
        this.noResults = noResultsLayout;
        // Typed as a plain View but holding the genre spinner. It has to be cast back before any
        // spinner method can be used.
        this.actionButton = genreSpinner;
        // genreSpinner, spinner, actionButton and genresSpinner all refer to one spinner.
        this.genresSpinner = genreSpinner;
        this.backButton = startButton;
    }
}
