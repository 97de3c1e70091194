/*
 * Exposes the live channel screen's views as public fields, filled from the array the
 * implementation builds with mapBindings. Slot numbers tie the two classes together: field n reads
 * b[n], so the implementation's id table must assign the same numbers. The views cover poster,
 * title, genre, overview and view-count texts, play, favorite, share and report buttons, a related
 * list with its empty text, a progress bar, a premium badge and several ad containers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/activity_streaming_detail (the live TV channel screen). */
public abstract class ActivityStreamingDetailBinding extends ViewDataBinding {
    public final FrameLayout adsContainer;
    public final ImageView backButton;
    public final FrameLayout bannerContainer;
    public final LinearLayout contentLayout;
    public final LinearLayout favoriteButton;
    public final ImageView favoriteIcon;
    public final ImageView imageMoviePoster;
    public final FrameLayout nativeAdContainer;
    public final TextView noRelatedText;
    public final LinearLayout playButton;
    public final TextView premiumBadge;
    public final ProgressBar progressBar;
    public final RecyclerView relatedRecyclerView;
    public final LinearLayout reportButton;
    public final LinearLayout shareButton;
    public final TextView textGenre;
    public final TextView textMovieTitle;
    public final TextView textOverview;
    public final TextView textViews;

    /**
     * Slot 0 is never read; each other slot is cast to its field's type, so a view of a different
     * class throws ClassCastException here, while an absent one leaves the field null.
     */
    protected ActivityStreamingDetailBinding(Object bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 0);
        this.adsContainer = (FrameLayout) b[1];
        this.backButton = (ImageView) b[2];
        this.bannerContainer = (FrameLayout) b[3];
        this.contentLayout = (LinearLayout) b[4];
        this.favoriteButton = (LinearLayout) b[5];
        this.favoriteIcon = (ImageView) b[6];
        this.imageMoviePoster = (ImageView) b[7];
        this.nativeAdContainer = (FrameLayout) b[8];
        this.noRelatedText = (TextView) b[9];
        this.playButton = (LinearLayout) b[10];
        this.premiumBadge = (TextView) b[11];
        this.progressBar = (ProgressBar) b[12];
        this.relatedRecyclerView = (RecyclerView) b[13];
        this.reportButton = (LinearLayout) b[14];
        this.shareButton = (LinearLayout) b[15];
        this.textGenre = (TextView) b[16];
        this.textMovieTitle = (TextView) b[17];
        this.textOverview = (TextView) b[18];
        this.textViews = (TextView) b[19];
    }
}
