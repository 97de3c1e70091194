/*
 * Declares the discover screen's typed view references: 23 views, from the toolbar and search
 * input to the result, suggestion, popular and genre lists, plus a uiState slot. The Impl subclass
 * maps the views by id and passes them in, and callers then use the fields directly. Storing
 * uiState changes no view.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.util3.UiState;

/** Binding of layout/fragment_search (the discover screen); variable uiState. */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, in the same order as the
     * Impl's id map.
     */
    public final android.widget.ImageView clearButton;
    public final android.widget.LinearLayout emptyLayout;
    public final android.widget.LinearLayout errorLayout;
    public final androidx.recyclerview.widget.RecyclerView genresRecycler;
    public final android.widget.TextView genresTitle;
    public final android.widget.ImageView historyButton;
    public final android.widget.LinearLayout noResultsLayout;
    public final android.widget.LinearLayout optionsPanel;
    public final androidx.recyclerview.widget.RecyclerView popularRecycler;
    public final android.widget.TextView popularTitle;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView resultsCountText;
    public final android.widget.LinearLayout resultsHeader;
    public final android.widget.LinearLayout resultsLayout;
    public final android.widget.LinearLayout resultsTitleLayout;
    public final android.view.View scrollHideView;
    /**
     * scrollView is an androidx NestedScrollView, not a platform ScrollView.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.EditText searchInput;
    public final androidx.recyclerview.widget.RecyclerView searchRecycler;
    public final android.widget.LinearLayout suggestedContent;
    public final android.widget.LinearLayout suggestionsContainer;
    public final androidx.recyclerview.widget.RecyclerView suggestionsRecycler;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Written by setUiState; null until the first call.
     */
    protected UiState mUiState;

    /**
     * Parameter order is fixed: the Impl casts bindings[1] through bindings[23] into these
     * positions, so adding or reordering a view means changing both classes together.
     */
    protected FragmentSearchBinding(Object bindingComponent, View root, android.widget.ImageView clearButton, android.widget.LinearLayout emptyLayout, android.widget.LinearLayout errorLayout, androidx.recyclerview.widget.RecyclerView genresRecycler, android.widget.TextView genresTitle, android.widget.ImageView historyButton, android.widget.LinearLayout noResultsLayout, android.widget.LinearLayout optionsPanel, androidx.recyclerview.widget.RecyclerView popularRecycler, android.widget.TextView popularTitle, android.widget.ProgressBar progressBar, android.widget.TextView resultsCountText, android.widget.LinearLayout resultsHeader, android.widget.LinearLayout resultsLayout, android.widget.LinearLayout resultsTitleLayout, android.view.View scrollHideView, androidx.core.widget.NestedScrollView scrollView, android.widget.EditText searchInput, androidx.recyclerview.widget.RecyclerView searchRecycler, android.widget.LinearLayout suggestedContent, android.widget.LinearLayout suggestionsContainer, androidx.recyclerview.widget.RecyclerView suggestionsRecycler, androidx.appcompat.widget.Toolbar toolbar) {
        // The 0 means no locally observed fields, so no model change triggers a rebind through
        // onFieldChange.
        super(bindingComponent, root, 0);
        this.clearButton = clearButton;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.genresRecycler = genresRecycler;
        this.genresTitle = genresTitle;
        this.historyButton = historyButton;
        this.noResultsLayout = noResultsLayout;
        this.optionsPanel = optionsPanel;
        this.popularRecycler = popularRecycler;
        this.popularTitle = popularTitle;
        this.progressBar = progressBar;
        this.resultsCountText = resultsCountText;
        this.resultsHeader = resultsHeader;
        this.resultsLayout = resultsLayout;
        this.resultsTitleLayout = resultsTitleLayout;
        this.scrollHideView = scrollHideView;
        this.scrollView = scrollView;
        this.searchInput = searchInput;
        this.searchRecycler = searchRecycler;
        this.suggestedContent = suggestedContent;
        this.suggestionsContainer = suggestionsContainer;
        this.suggestionsRecycler = suggestionsRecycler;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the state; the Impl refreshes no view when it changes.
     */
    public abstract void setUiState(UiState uiState);

    /**
     * Returns whatever was last passed to setUiState, including null.
     */
    public UiState getUiState() {
        return mUiState;
    }
}
