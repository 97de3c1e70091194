/*
 * Holds the cast member screen's views as public fields: a loading indicator and a scrolling
 * content area, the photo, name, type, department, job and views texts, three buttons and a
 * filmography list. The implementation passes each view in by position, and the constructor only
 * stores them; with zero observed fields the binding never reacts to data changes itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/activity_cast_details: one cast member and the titles they play in. */
public abstract class CastDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final NestedScrollView contentView;
    @NonNull
    public final ImageView castImage;
    @NonNull
    public final TextView castName;
    @NonNull
    public final TextView castType;
    @NonNull
    public final TextView castDepartment;
    @NonNull
    public final TextView castJob;
    @NonNull
    public final TextView castViews;
    @NonNull
    public final Button optionsButton;
    @NonNull
    public final Button dialogButton;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RecyclerView filmographyRecycler;

    /**
     * The parameter order is the contract with the implementation, which casts slots 1 to 12 of
     * its mapped array in this same order; swapping two same-typed parameters, such as the text
     * views, would compile but bind the wrong views.
     */
    protected CastDetailsBinding(Object component, View root, ProgressBar loadingView, NestedScrollView contentView,
            ImageView castImage, TextView castName, TextView castType, TextView castDepartment, TextView castJob,
            TextView castViews, Button optionsButton, Button dialogButton, Button actionButton,
            RecyclerView filmographyRecycler) {
        super(component, root, 0);
        this.loadingView = loadingView;
        this.contentView = contentView;
        this.castImage = castImage;
        this.castName = castName;
        this.castType = castType;
        this.castDepartment = castDepartment;
        this.castJob = castJob;
        this.castViews = castViews;
        this.optionsButton = optionsButton;
        this.dialogButton = dialogButton;
        this.actionButton = actionButton;
        this.filmographyRecycler = filmographyRecycler;
    }
}
