/*
 * Holds the views of a full detail screen: panels, frames, poster and backdrop images, a rating
 * bar, text fields, lists for cast and similar items, progress bars and an ad banner. The
 * constructor receives each view and stores it in the field of the same name. The class has no
 * variables, setters or flag logic, so a subclass decides what the views show. actionButton is not
 * a separate parameter but a second reference to the footerPanel view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.milevan.util.GridItemImageView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FullDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout centerPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final LinearLayout footerPanel;
    /** The play button (PlayButtonIcon, footerPanel) under the name BackOrOpenClickListener clicks. */
    public final LinearLayout actionButton;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final BannerView adBanner;
    @NonNull
    public final AppCompatImageView favoriteIcon;
    @NonNull
    public final LinearLayout genrePanel;
    @NonNull
    public final FrameLayout castFrame;
    @NonNull
    public final FrameLayout trailerFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView overviewLabel;
    @NonNull
    public final LinearLayout infoPanel;
    @NonNull
    public final ConstraintLayout heroLayout;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final LinearLayout seasonPanel;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final LinearLayout actionPanel;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final FrameLayout downloadFrame;
    @NonNull
    public final FloatingActionButton playFab;
    @NonNull
    public final FrameLayout watchFrame;
    @NonNull
    public final LinearLayout reviewPanel;
    @NonNull
    public final AppCompatImageView reviewAvatar;
    @NonNull
    public final ScrollView detailScroll;
    /**
     * posterView and backdropView share the type GridItemImageView, so only their parameter
     * position tells them apart.
     */
    @NonNull
    public final GridItemImageView posterView;
    @NonNull
    public final TextView ratingLabel;
    @NonNull
    public final FrameLayout trailerContainer;
    @NonNull
    public final FrameLayout castContainer;
    @NonNull
    public final TextView studioText;
    @NonNull
    public final GridItemImageView backdropView;
    @NonNull
    public final TextView countryText;
    /**
     * synopsisText and reviewText are both ReadMoreTextView, so a swap between them compiles
     * unnoticed.
     */
    @NonNull
    public final ReadMoreTextView synopsisText;
    @NonNull
    public final LinearLayout castPanel;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    /**
     * castList and similarList are both RecyclerView; callers must keep them in their own
     * parameter slots.
     */
    @NonNull
    public final RecyclerView castList;
    @NonNull
    public final LinearLayout similarPanel;
    @NonNull
    public final LinearLayout crewPanel;
    @NonNull
    public final LinearLayout commentPanel;
    @NonNull
    public final LinearLayout miscPanel;
    /**
     * loadingBar and similarLoadingBar are separate ProgressBars that arrive side by side in the
     * constructor.
     */
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ProgressBar similarLoadingBar;
    @NonNull
    public final LinearLayout similarContainer;
    @NonNull
    public final RecyclerView similarList;
    @NonNull
    public final TextView similarTitle;
    @NonNull
    public final LinearLayout seasonListPanel;
    @NonNull
    public final TextView seasonText;
    @NonNull
    public final TextView episodeCountText;
    @NonNull
    public final ReadMoreTextView reviewText;
    @NonNull
    public final TextView networkText;
    @NonNull
    public final RelativeLayout bannerLayout;
    @NonNull
    public final TextView certText;
    @NonNull
    public final FrameLayout noticeFrame;
    @NonNull
    public final TextView releaseText;
    @NonNull
    public final TextView languageText;
    @NonNull
    public final LinearLayout footerExtra;

    /**
     * Each argument is stored by position, and many neighbours share a type (LinearLayout,
     * FrameLayout, TextView, the two GridItemImageView, the two ReadMoreTextView), so a swapped
     * argument compiles but puts the wrong view in a field; callers must follow this exact order.
     */
    public FullDetailBinding(Object _bindingComponent, View _root
        , LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout rightPanel,
                                LinearLayout footerPanel,
                                FrameLayout topFrame, FrameLayout bottomFrame, BannerView adBanner,
                                AppCompatImageView favoriteIcon,
                                LinearLayout genrePanel, FrameLayout castFrame, FrameLayout trailerFrame,
                                TextView titleText, TextView overviewLabel, LinearLayout infoPanel,
                                ConstraintLayout heroLayout,
                                TextView yearText, LinearLayout seasonPanel, ImageView playIcon,
                                TextView durationText, LinearLayout actionPanel, ImageView shareIcon,
                                FrameLayout downloadFrame,
                                FloatingActionButton playFab, FrameLayout watchFrame, LinearLayout reviewPanel,
                                AppCompatImageView reviewAvatar,
                                ScrollView detailScroll, GridItemImageView posterView, TextView ratingLabel, FrameLayout trailerContainer, FrameLayout castContainer, TextView studioText, GridItemImageView backdropView, TextView countryText, ReadMoreTextView synopsisText, LinearLayout castPanel, AppCompatRatingBar ratingBar, RecyclerView castList, LinearLayout similarPanel, LinearLayout crewPanel, LinearLayout commentPanel, LinearLayout miscPanel, ProgressBar loadingBar, ProgressBar similarLoadingBar, LinearLayout similarContainer, RecyclerView similarList, TextView similarTitle, LinearLayout seasonListPanel, TextView seasonText, TextView episodeCountText, ReadMoreTextView reviewText, TextView networkText, RelativeLayout bannerLayout, TextView certText, FrameLayout noticeFrame, TextView releaseText, TextView languageText, LinearLayout footerExtra) {
        // No observable field slots are reserved for this binding.
        super(_bindingComponent, _root, 0);
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.footerPanel = footerPanel;
        // actionButton gets the same footerPanel object, so a change made through either field,
        // such as a click listener or a visibility, lands on the same view.
        this.actionButton = footerPanel;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.adBanner = adBanner;
        this.favoriteIcon = favoriteIcon;
        this.genrePanel = genrePanel;
        this.castFrame = castFrame;
        this.trailerFrame = trailerFrame;
        this.titleText = titleText;
        this.overviewLabel = overviewLabel;
        this.infoPanel = infoPanel;
        this.heroLayout = heroLayout;
        this.yearText = yearText;
        this.seasonPanel = seasonPanel;
        this.playIcon = playIcon;
        this.durationText = durationText;
        this.actionPanel = actionPanel;
        this.shareIcon = shareIcon;
        this.downloadFrame = downloadFrame;
        this.playFab = playFab;
        this.watchFrame = watchFrame;
        this.reviewPanel = reviewPanel;
        this.reviewAvatar = reviewAvatar;
        this.detailScroll = detailScroll;
        this.posterView = posterView;
        this.ratingLabel = ratingLabel;
        this.trailerContainer = trailerContainer;
        this.castContainer = castContainer;
        this.studioText = studioText;
        this.backdropView = backdropView;
        this.countryText = countryText;
        this.synopsisText = synopsisText;
        this.castPanel = castPanel;
        this.ratingBar = ratingBar;
        this.castList = castList;
        this.similarPanel = similarPanel;
        this.crewPanel = crewPanel;
        this.commentPanel = commentPanel;
        this.miscPanel = miscPanel;
        this.loadingBar = loadingBar;
        this.similarLoadingBar = similarLoadingBar;
        this.similarContainer = similarContainer;
        this.similarList = similarList;
        this.similarTitle = similarTitle;
        this.seasonListPanel = seasonListPanel;
        this.seasonText = seasonText;
        this.episodeCountText = episodeCountText;
        this.reviewText = reviewText;
        this.networkText = networkText;
        this.bannerLayout = bannerLayout;
        this.certText = certText;
        this.noticeFrame = noticeFrame;
        this.releaseText = releaseText;
        this.languageText = languageText;
        this.footerExtra = footerExtra;
    }

}
