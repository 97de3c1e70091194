/*
 * Holds typed references to the eight views of one upcoming title's screen. The implementing class
 * finds the views and passes each one to the constructor, which only stores them.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/upcoming_titles_overview: one upcoming title. */
public abstract class UpcomingTitlesOverviewBinding extends ViewDataBinding {
    /**
     * The non-null marks are a promise to callers; the constructor stores whatever it receives
     * without checking.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView backdrop;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView genre;
    @NonNull
    public final TextView releaseDate;
    @NonNull
    public final TextView overview;
    @NonNull
    public final Button trailerButton;

    protected UpcomingTitlesOverviewBinding(Object component, View root, Toolbar toolbar, ImageView backdrop, ImageView poster,
            TextView title, TextView genre, TextView releaseDate, TextView overview, Button trailerButton) {
        // Zero observed fields, so nothing in this binding reacts to data changes.
        super(component, root, 0);
        this.toolbar = toolbar;
        this.backdrop = backdrop;
        this.poster = poster;
        this.title = title;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.overview = overview;
        this.trailerButton = trailerButton;
    }
}
