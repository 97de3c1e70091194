/*
 * Holds final references to every view of a movie details screen, passed in once by a subclass
 * through a single constructor of more than fifty views. The views cover the app bar, a banner ad
 * view, title, year, duration, genre, cast, director and season sections, and the player,
 * download, trailer, rating and subtitle frames. They also cover the poster and cover images,
 * expandable description and notes, cast and review lists, loading and empty states, footer, tags
 * and seven meta text views. The base class is told to track one local field, which gives a
 * subclass room to observe one observable object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MovieDetailsBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayoutMain;

    @NonNull
    public final FrameLayout frameLayoutTop;

    @NonNull
    public final FrameLayout frameLayoutBottom;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * A banner ad view from the ads library. It is held like any other view, so its loading and
     * lifecycle are left to the code that uses this binding.
     */
    @NonNull
    public final BannerView bannerAds;

    @NonNull
    public final LinearLayout linearLayoutInfo;

    @NonNull
    public final FrameLayout frameLayoutPlayer;

    @NonNull
    public final TextView textViewYear;

    @NonNull
    public final TextView textViewDuration;

    @NonNull
    public final LinearLayout linearLayoutGenres;

    /**
     * The constraint layout that groups the main content; it is distinct from scrollViewContent,
     * which is the scrolling container.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutContent;

    @NonNull
    public final TextView textViewOverview;

    @NonNull
    public final LinearLayout linearLayoutSeasons;

    @NonNull
    public final ImageView imageViewPoster;

    @NonNull
    public final FrameLayout frameLayoutDownload;

    /**
     * The floating play button from the Material components library.
     */
    @NonNull
    public final FloatingActionButton fabPlay;

    @NonNull
    public final FrameLayout frameLayoutTrailer;

    @NonNull
    public final LinearLayout linearLayoutCast;

    @NonNull
    public final AppCompatImageView imageViewBack;

    @NonNull
    public final ImageView imageViewShare;

    /**
     * Both posterImage and coverImage are GridItemImageView instances and are separate from the
     * plain imageViewPoster ImageView, so the three must not be confused when wiring images.
     */
    @NonNull
    public final GridItemImageView posterImage;

    @NonNull
    public final LinearLayout linearLayoutEpisodes;

    @NonNull
    public final FrameLayout frameLayoutRating;

    @NonNull
    public final FrameLayout frameLayoutSubtitle;

    @NonNull
    public final TextView textViewSubtitle;

    @NonNull
    public final GridItemImageView coverImage;

    @NonNull
    public final TextView textViewCast;

    @NonNull
    public final TextView textViewDirector;

    /**
     * Both descriptionText and readMoreNotes are ReadMoreTextView instances, which collapse long
     * text behind a read-more toggle. textViewOverview is a plain TextView.
     */
    @NonNull
    public final ReadMoreTextView descriptionText;

    /**
     * A spinner from the SmartMaterialSpinner library, used here for season selection; its adapter
     * and listener are set by callers.
     */
    @NonNull
    public final SmartMaterialSpinner seasonSpinner;

    @NonNull
    public final LinearLayout linearLayoutServers;

    @NonNull
    public final LinearLayout linearLayoutQuality;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    /**
     * recyclerViewCast and recyclerViewReviews have no adapter or layout manager set in this
     * class, so callers must supply both before items show.
     */
    @NonNull
    public final RecyclerView recyclerViewCast;

    @NonNull
    public final LinearLayout linearLayoutSimilar;

    @NonNull
    public final LinearLayout linearLayoutReviews;

    @NonNull
    public final LinearLayout linearLayoutComments;

    /**
     * textViewEmpty, progressBar and linearLayoutLoading are held side by side; this class does
     * not switch between them.
     */
    @NonNull
    public final TextView textViewEmpty;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout linearLayoutLoading;

    @NonNull
    public final RecyclerView recyclerViewReviews;

    @NonNull
    public final ScrollView scrollViewContent;

    @NonNull
    public final LinearLayout linearLayoutFooter;

    @NonNull
    public final TextView textViewFooter;

    /**
     * Typed as a plain View, so any view type in the layout can fill this slot.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView textViewNote;

    @NonNull
    public final ReadMoreTextView readMoreNotes;

    @NonNull
    public final TextView textViewTags;

    @NonNull
    public final LinearLayout linearLayoutTags;

    /**
     * The seven meta text views are numbered by position only. linearLayoutMeta sits between the
     * third and fourth in both the field list and the constructor, so inserting a view in one list
     * means inserting it at the same place in the other.
     */
    @NonNull
    public final TextView textViewMeta1;

    @NonNull
    public final TextView textViewMeta2;

    @NonNull
    public final TextView textViewMeta3;

    @NonNull
    public final LinearLayout linearLayoutMeta;

    @NonNull
    public final TextView textViewMeta4;

    @NonNull
    public final TextView textViewMeta5;

    @NonNull
    public final TextView textViewMeta6;

    @NonNull
    public final TextView textViewMeta7;

    /**
     * The parameters must come in the same order as the assignments below. Most are TextView,
     * LinearLayout or FrameLayout, so two swapped arguments of the same type compile and silently
     * bind the wrong view.
     */
    public MovieDetailsBinding2(Object _bindingComponent, View _root, LinearLayout _linearLayoutMain,
            FrameLayout _frameLayoutTop, FrameLayout _frameLayoutBottom, TextView _textViewTitle,
            AppBarLayout _appBar, BannerView _bannerAds, LinearLayout _linearLayoutInfo,
            FrameLayout _frameLayoutPlayer, TextView _textViewYear, TextView _textViewDuration,
            LinearLayout _linearLayoutGenres, ConstraintLayout _constraintLayoutContent,
            TextView _textViewOverview, LinearLayout _linearLayoutSeasons, ImageView _imageViewPoster,
            FrameLayout _frameLayoutDownload, FloatingActionButton _fabPlay, FrameLayout _frameLayoutTrailer,
            LinearLayout _linearLayoutCast, AppCompatImageView _imageViewBack, ImageView _imageViewShare,
            GridItemImageView _posterImage, LinearLayout _linearLayoutEpisodes,
            FrameLayout _frameLayoutRating, FrameLayout _frameLayoutSubtitle, TextView _textViewSubtitle,
            GridItemImageView _coverImage, TextView _textViewCast, TextView _textViewDirector,
            ReadMoreTextView _descriptionText, SmartMaterialSpinner _seasonSpinner,
            LinearLayout _linearLayoutServers, LinearLayout _linearLayoutQuality,
            AppCompatRatingBar _ratingBar, RecyclerView _recyclerViewCast, LinearLayout _linearLayoutSimilar,
            LinearLayout _linearLayoutReviews, LinearLayout _linearLayoutComments, TextView _textViewEmpty,
            ProgressBar _progressBar, LinearLayout _linearLayoutLoading, RecyclerView _recyclerViewReviews,
            ScrollView _scrollViewContent, LinearLayout _linearLayoutFooter, TextView _textViewFooter,
            View _divider, TextView _textViewNote, ReadMoreTextView _readMoreNotes,
            TextView _textViewTags, LinearLayout _linearLayoutTags, TextView _textViewMeta1,
            TextView _textViewMeta2, TextView _textViewMeta3, LinearLayout _linearLayoutMeta,
            TextView _textViewMeta4, TextView _textViewMeta5, TextView _textViewMeta6,
            TextView _textViewMeta7) {
        // A local field count of 1 lets a subclass observe one object through onFieldChange.
        super(_bindingComponent, _root, 1);
        this.linearLayoutMain = _linearLayoutMain;
        this.frameLayoutTop = _frameLayoutTop;
        this.frameLayoutBottom = _frameLayoutBottom;
        this.textViewTitle = _textViewTitle;
        this.appBar = _appBar;
        this.bannerAds = _bannerAds;
        this.linearLayoutInfo = _linearLayoutInfo;
        this.frameLayoutPlayer = _frameLayoutPlayer;
        this.textViewYear = _textViewYear;
        this.textViewDuration = _textViewDuration;
        this.linearLayoutGenres = _linearLayoutGenres;
        this.constraintLayoutContent = _constraintLayoutContent;
        this.textViewOverview = _textViewOverview;
        this.linearLayoutSeasons = _linearLayoutSeasons;
        this.imageViewPoster = _imageViewPoster;
        this.frameLayoutDownload = _frameLayoutDownload;
        this.fabPlay = _fabPlay;
        this.frameLayoutTrailer = _frameLayoutTrailer;
        this.linearLayoutCast = _linearLayoutCast;
        this.imageViewBack = _imageViewBack;
        this.imageViewShare = _imageViewShare;
        this.posterImage = _posterImage;
        this.linearLayoutEpisodes = _linearLayoutEpisodes;
        this.frameLayoutRating = _frameLayoutRating;
        this.frameLayoutSubtitle = _frameLayoutSubtitle;
        this.textViewSubtitle = _textViewSubtitle;
        this.coverImage = _coverImage;
        this.textViewCast = _textViewCast;
        this.textViewDirector = _textViewDirector;
        this.descriptionText = _descriptionText;
        this.seasonSpinner = _seasonSpinner;
        this.linearLayoutServers = _linearLayoutServers;
        this.linearLayoutQuality = _linearLayoutQuality;
        this.ratingBar = _ratingBar;
        this.recyclerViewCast = _recyclerViewCast;
        this.linearLayoutSimilar = _linearLayoutSimilar;
        this.linearLayoutReviews = _linearLayoutReviews;
        this.linearLayoutComments = _linearLayoutComments;
        this.textViewEmpty = _textViewEmpty;
        this.progressBar = _progressBar;
        this.linearLayoutLoading = _linearLayoutLoading;
        this.recyclerViewReviews = _recyclerViewReviews;
        this.scrollViewContent = _scrollViewContent;
        this.linearLayoutFooter = _linearLayoutFooter;
        this.textViewFooter = _textViewFooter;
        this.divider = _divider;
        this.textViewNote = _textViewNote;
        this.readMoreNotes = _readMoreNotes;
        this.textViewTags = _textViewTags;
        this.linearLayoutTags = _linearLayoutTags;
        this.textViewMeta1 = _textViewMeta1;
        this.textViewMeta2 = _textViewMeta2;
        this.textViewMeta3 = _textViewMeta3;
        this.linearLayoutMeta = _linearLayoutMeta;
        this.textViewMeta4 = _textViewMeta4;
        this.textViewMeta5 = _textViewMeta5;
        this.textViewMeta6 = _textViewMeta6;
        this.textViewMeta7 = _textViewMeta7;
    }
}
