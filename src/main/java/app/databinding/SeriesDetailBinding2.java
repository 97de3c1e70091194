/*
 * Holds the views of a series detail screen: header, banner and content frames, poster, backdrop
 * and logo images, a scroll view, a progress bar, an episode list and text fields. The constructor
 * only stores each view. No variables or observable fields are kept, so a subclass supplies
 * whatever is shown.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SeriesDetailBinding2 extends ViewDataBinding{

    @NonNull
    public final TextView headerText;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView episodeList;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView ratingText;

    /**
     * Views are stored in parameter order; with six TextView, four ImageView and three FrameLayout
     * parameters, swapping two of the same type compiles but binds the wrong view. The 0 reserves
     * no observable slots.
     */
    public SeriesDetailBinding2(Object _bindingComponent, View _root
        , TextView headerText, FrameLayout headerContainer, FrameLayout bannerContainer,
                                   TextView subtitleText,
                                   FrameLayout contentContainer, ConstraintLayout rootLayout,
                                   ImageView posterImage, TextView titleText, ImageView backdropImage,
                                   ImageView logoImage,
                                   NestedScrollView scrollView, ProgressBar progressBar, RecyclerView episodeList, TextView durationText, TextView yearText, ImageView shareButton, TextView ratingText) {
        super(_bindingComponent, _root, 0);
        this.headerText = headerText;
        this.headerContainer = headerContainer;
        this.bannerContainer = bannerContainer;
        this.subtitleText = subtitleText;
        this.contentContainer = contentContainer;
        this.rootLayout = rootLayout;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.backdropImage = backdropImage;
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.episodeList = episodeList;
        this.durationText = durationText;
        this.yearText = yearText;
        this.shareButton = shareButton;
        this.ratingText = ratingText;
    }


}
