/*
 * Abstract data-binding base that keeps final references to 27 views of one inflated layout. They
 * include a nested scroll view, a recycler view, a progress bar, an ad banner, and several frames
 * and linear layouts. A subclass passes every view to the single constructor, which stores each
 * one in its field. The constructor registers no observable fields, so the class performs no
 * binding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.milevan.util.GridItemImageView;

public abstract class DetailsScrollBinding extends ViewDataBinding {
    @NonNull
    public final BannerView adBanner;
    @NonNull
    public final LinearLayout seasonsLayout;
    @NonNull
    public final LinearLayout genresLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout ratingLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final FrameLayout episodesFrame;
    @NonNull
    public final FrameLayout castFrame;
    @NonNull
    public final FrameLayout trailerFrame;
    /**
     * Like any RecyclerView, this shows nothing until a caller attaches a layout manager and an
     * adapter.
     */
    @NonNull
    public final RecyclerView episodesList;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout loadingFrame;
    /**
     * Typed as the project's GridItemImageView, so a plain ImageView cannot be passed for it.
     */
    @NonNull
    public final GridItemImageView gridPoster;
    @NonNull
    public final FrameLayout playerFrame;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Seven FrameLayout, six LinearLayout and five TextView parameters share types. Swapping two
     * of them in a call still compiles and wires the wrong view to a field, so match arguments by
     * name, not by position.
     */
    public DetailsScrollBinding(Object bindingComponent, 
		    View root, 
		    LinearLayout actionsLayout, 
		    FrameLayout castFrame, 
		    FrameLayout episodesFrame, 
		    BannerView adBanner, 
		    ImageView backImage, 
		    LinearLayout seasonsLayout, 
		    FrameLayout loadingFrame, 
		    FrameLayout trailerFrame, 
		    ConstraintLayout contentLayout, 
		    LinearLayout infoLayout,
		    ImageView posterImage,
		    FrameLayout firstFrame,
		    GridItemImageView gridPoster,
		    NestedScrollView scrollView,
		    FrameLayout secondFrame,
		    FrameLayout playerFrame,
		    TextView durationText,
		    TextView yearText,
		    ProgressBar progressBar,
		    LinearLayout topLayout,
		    LinearLayout genresLayout,
		    RecyclerView episodesList,
		    LinearLayout ratingLayout,
		    TextView titleText,
		    TextView ratingText,
		    RelativeLayout footerLayout,
		    TextView descriptionText
			) {
        // Zero local fields means no observable objects are registered, so nothing here rebinds
        // when data changes.
        super(bindingComponent, root, 0);
        // Every field is final and must be assigned exactly once here. Adding a view needs both a
        // new parameter and an assignment, or the class will not compile.
        this.actionsLayout = actionsLayout;
        this.castFrame = castFrame;
        this.episodesFrame = episodesFrame;
        this.adBanner = adBanner;
        this.backImage = backImage;
        this.seasonsLayout = seasonsLayout;
        this.loadingFrame = loadingFrame;
        this.trailerFrame = trailerFrame;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.posterImage = posterImage;
        this.firstFrame = firstFrame;
        this.gridPoster = gridPoster;
        this.scrollView = scrollView;
        this.secondFrame = secondFrame;
        this.playerFrame = playerFrame;
        this.durationText = durationText;
        this.yearText = yearText;
        this.progressBar = progressBar;
        this.topLayout = topLayout;
        this.genresLayout = genresLayout;
        this.episodesList = episodesList;
        this.ratingLayout = ratingLayout;
        this.titleText = titleText;
        this.ratingText = ratingText;
        this.footerLayout = footerLayout;
        this.descriptionText = descriptionText;
    }
}
