/*
 * Keeps the six views of one filmography entry as final fields, plus a mutable view model slot. A
 * subclass finds the views and implements setViewModel, which decides what happens to the model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util3.CastViewModel;

import com.milevan.util.GridItemImageView;

/** Binding of layout/item_filmographie: one title of a cast member's filmography. */
public abstract class ItemFilmographieBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout clickArea;
    @NonNull
    public final GridItemImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView year;
    @NonNull
    public final TextView badge;
    @NonNull
    public final View label;
    /**
     * Null until setViewModel is called. No binding expression in these classes reads it, so
     * callers must read it themselves.
     */
    @Nullable
    public CastViewModel viewModel;

    /**
     * The views are passed in the subclass's slot order: click area, image, title, year, badge,
     * label.
     */
    protected ItemFilmographieBinding(Object component, View root, FrameLayout clickArea, GridItemImageView image,
            TextView title, TextView year, TextView badge, View label) {
        super(component, root, 0);
        this.clickArea = clickArea;
        this.image = image;
        this.title = title;
        this.year = year;
        this.badge = badge;
        this.label = label;
    }

    /**
     * The only way the model is set. The concrete class decides whether to rebind.
     */
    public abstract void setViewModel(@Nullable CastViewModel viewModel);
}
