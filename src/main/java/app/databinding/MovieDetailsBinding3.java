/*
 * Holds the views of a title's detail screen: title, genre, duration, release, studio, country and
 * director text, poster, backdrop, cover and thumbnail images, a rating bar, two
 * ReadMoreTextViews, a YouTube player view, a RecyclerView and many frame and row containers.
 * Forty-three views are fixed at construction. A further group of non-final view fields is left
 * unset here. No variables or observable fields are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.util.GridItemImageView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class MovieDetailsBinding3 extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final LinearLayout castLayout;

    @NonNull
    public final FrameLayout bannerFrame;

    @NonNull
    public final FrameLayout playerFrame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final FrameLayout reviewsFrame;

    @NonNull
    public final FrameLayout commentsFrame;

    @NonNull
    public final TextView epTitle;

    @NonNull
    public final LinearLayout trailersLayout;

    @NonNull
    public final FrameLayout trailerFrame;

    @NonNull
    public final TextView genreText;

    @NonNull
    public final LinearLayout similarLayout;

    @NonNull
    public final ImageView backdropImage;

    @NonNull
    public final FrameLayout watchlistFrame;

    @NonNull
    public final FloatingActionButton fabButton;

    @NonNull
    public final FrameLayout downloadFrame;

    /**
     * A YouTubePlayerView from the android-youtube-player library; it is the constructor's last
     * argument.
     */
    @NonNull
    public final YouTubePlayerView youTubePlayer;

    @NonNull
    public final FrameLayout favoriteFrame;

    @NonNull
    public final FrameLayout playFrame;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final GridItemImageView coverImage;

    @NonNull
    public final LinearLayout recommendLayout;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final GridItemImageView thumbnailImage;

    @NonNull
    public final ReadMoreTextView overviewText;

    @NonNull
    public final ReadMoreTextView descriptionText;

    @NonNull
    public final LinearLayout seasonsLayout;

    @NonNull
    public final LinearLayout extrasLayout;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final LinearLayout reviewLayout;

    @NonNull
    public final TextView epDescription;

    /**
     * The only RecyclerView the constructor receives; the castList RecyclerView below is not set
     * here.
     */
    @NonNull
    public final RecyclerView similarList;

    @NonNull
    public final TextView releaseText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView studioText;

    @NonNull
    public final TextView countryText;

    @NonNull
    public final LinearLayout episodesLayout;

    @NonNull
    public final TextView directorText;

    @NonNull
    public final AppCompatImageView shareImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout tagsLayout;

    @NonNull
    public final LinearLayout footerLayout;

    /** The back button, the list icon and its label (ids backbutton, favoriteImage, adicionado), the trailer button and the cast row; set by the impl. */
    public ImageView backButton, imageFavorite;
    /**
     * Unlike the final views above, these fields are not constructor arguments, so they read null
     * until assigned and must be checked before use.
     */
    public TextView favoriteLabel;
    public LinearLayout trailerButton;
    public RecyclerView castList;
    /** The age rating badge, its description and their row (ids classification_etaria, descRating, geralDescEtaria); set by the impl. */
    public TextView ageRating, ageRatingDescription;
    public LinearLayout ageRatingHeader;

    public MovieDetailsBinding3(Object obj, View view, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull ImageView imageView2, @NonNull FrameLayout frameLayout5, @NonNull FloatingActionButton floatingActionButton, @NonNull FrameLayout frameLayout6, @NonNull LinearLayout linearLayout5, @NonNull AppCompatImageView appCompatImageView, @NonNull ScrollView scrollView, @NonNull GridItemImageView gridItemImageView, @NonNull FrameLayout frameLayout7, @NonNull FrameLayout frameLayout8, @NonNull TextView textView5, @NonNull GridItemImageView gridItemImageView2, @NonNull ReadMoreTextView readMoreTextView, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7, @NonNull AppCompatRatingBar appCompatRatingBar, @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9, @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout11, @NonNull RecyclerView recyclerView, @NonNull TextView textView6, @NonNull LinearLayout linearLayout12, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull ReadMoreTextView readMoreTextView2, @NonNull TextView textView9, @NonNull FrameLayout frameLayout9, @NonNull LinearLayout linearLayout13, @NonNull YouTubePlayerView youTubePlayerView) {
        // Zero observable local fields: nothing in this layout is watched for changes.
        super(obj, view, 0);
        // Arguments come in layout order, which matches neither the field order nor the numbered
        // parameter names, so match them by this list and not by position. After the first two
        // rows come playerFrame, bannerFrame, titleText, posterImage, reviewsFrame, commentsFrame,
        // epTitle, epDescription, genreText, trailersLayout, similarLayout, backdropImage,
        // favoriteFrame, fabButton, watchlistFrame, recommendLayout, shareImage, scrollView,
        // coverImage, playFrame and downloadFrame.
        this.actionsLayout = linearLayout;
        this.castLayout = linearLayout2;
        this.playerFrame = frameLayout;
        this.bannerFrame = frameLayout2;
        this.titleText = textView;
        this.posterImage = imageView;
        this.reviewsFrame = frameLayout3;
        this.commentsFrame = frameLayout4;
        // epTitle and epDescription are the adjacent arguments textView2 and textView3, even
        // though their fields are declared far apart.
        this.epTitle = textView2;
        this.trailersLayout = linearLayout3;
        this.epDescription = textView3;
        // trailerFrame takes frameLayout9, the second-to-last argument, not the next FrameLayout
        // after commentsFrame.
        this.trailerFrame = frameLayout9;
        this.genreText = textView4;
        this.similarLayout = linearLayout4;
        this.backdropImage = imageView2;
        this.watchlistFrame = frameLayout6;
        this.fabButton = floatingActionButton;
        // frameLayout8 goes to downloadFrame and frameLayout7 to playFrame, the reverse of the
        // order in which those fields are declared.
        this.downloadFrame = frameLayout8;
        this.youTubePlayer = youTubePlayerView;
        this.favoriteFrame = frameLayout5;
        this.playFrame = frameLayout7;
        this.scrollView = scrollView;
        this.coverImage = gridItemImageView;
        this.recommendLayout = linearLayout5;
        // The remaining arguments, in order: durationText, thumbnailImage, overviewText,
        // seasonsLayout, extrasLayout, ratingBar, reviewLayout, infoLayout, episodesLayout,
        // headerLayout, similarList, releaseText, tagsLayout, studioText, countryText,
        // descriptionText, directorText, trailerFrame, footerLayout and youTubePlayer.
        this.durationText = textView5;
        this.thumbnailImage = gridItemImageView2;
        this.overviewText = readMoreTextView;
        // descriptionText takes readMoreTextView2, which comes well after overviewText's argument.
        this.descriptionText = readMoreTextView2;
        this.seasonsLayout = linearLayout6;
        this.extrasLayout = linearLayout7;
        this.ratingBar = appCompatRatingBar;
        this.reviewLayout = linearLayout8;
        this.similarList = recyclerView;
        this.releaseText = textView6;
        this.infoLayout = linearLayout9;
        this.studioText = textView7;
        this.countryText = textView8;
        this.episodesLayout = linearLayout10;
        this.directorText = textView9;
        this.shareImage = appCompatImageView;
        this.headerLayout = linearLayout11;
        this.tagsLayout = linearLayout12;
        // footerLayout takes linearLayout13; each @NonNull field receives exactly one argument.
        this.footerLayout = linearLayout13;
    }
}
