/*
 * Holds every view of the series details layout as a public final field, filled once from the long
 * positional constructor and never reassigned. Five extra fields are second names for views
 * already held: recyclerViewRelated shares rvMylike and noRelatedFound shares relatedNotFound, and
 * historyContainer, historyTitle and historyAction share topResume, resumePlayTitle and
 * resumePlay. These aliases take no parameter of their own, so either name reaches the same
 * object. The superclass is told of one observable local field, although no variable or change
 * hook is declared here.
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
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.milevan.util.GridItemImageView;

/**
 * Views of the series details layout (item_serie_detail), one field per id, in the id order the
 * Impl passes them.
 */
public abstract class SerieDetailBinding extends ViewDataBinding {
    /**
     * ButtonPlayTrailer, MoreOptionsLinear and MovieCertification are the first three LinearLayout
     * parameters in a row, so their order in the call decides which view each field gets.
     */
    @NonNull
    public final LinearLayout ButtonPlayTrailer;
    @NonNull
    public final LinearLayout MoreOptionsLinear;
    @NonNull
    public final LinearLayout MovieCertification;
    /**
     * Several fields share the FrameLayout type: VungleBannerContainerIron, adViewContainer,
     * bannerContainerIron, flAdplaceholder, fragmentContainer, maxAdView and maxNativeAds. Only
     * the parameter order keeps each one on its own view.
     */
    @NonNull
    public final FrameLayout VungleBannerContainerIron;
    @NonNull
    public final FrameLayout adViewContainer;
    /**
     * Typed with a fully qualified class name instead of an import, so that class's library must
     * be on the compile path for this binding to build.
     */
    @NonNull
    public final com.appodeal.ads.BannerView appodealBannerView;
    /**
     * backbutton, favoriteImage and imageSeason all share the ImageView type, so they too depend
     * on argument order alone.
     */
    @NonNull
    public final ImageView backbutton;
    @NonNull
    public final AppCompatImageView backgroundImageView;
    @NonNull
    public final LinearLayout bannerContainer;
    @NonNull
    public final FrameLayout bannerContainerIron;
    @NonNull
    public final TextView classificationEtaria;
    @NonNull
    public final TextView commentsize;
    @NonNull
    public final LinearLayout commentsizeLinear;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView descRating;
    @NonNull
    public final LinearLayout favoriteIcon;
    @NonNull
    public final ImageView favoriteImage;
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final FloatingActionButton floatingCommentIcon;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final LinearLayout geralDescEtaria;
    @NonNull
    public final AppCompatImageView imageMoviePoster;
    @NonNull
    public final ImageView imageSeason;
    /**
     * itemMovieImage and miniLogo are both GridItemImageView and sit apart in the parameter list,
     * so mixing them up still compiles.
     */
    @NonNull
    public final GridItemImageView itemMovieImage;
    @NonNull
    public final LinearLayout linearResumeProgressBar;
    @NonNull
    public final TextView maturityRating;
    @NonNull
    public final FrameLayout maxAdView;
    @NonNull
    public final FrameLayout maxNativeAds;
    @NonNull
    public final TextView mgenres;
    @NonNull
    public final GridItemImageView miniLogo;
    @NonNull
    public final TextView moviePremuim;
    @NonNull
    public final TextView mrelease;
    @NonNull
    public final TextView mseason;
    /**
     * overview and serieOverview share the ReadMoreTextView type but are separate parameters, so
     * each holds whatever view its own position receives.
     */
    @NonNull
    public final ReadMoreTextView overview;
    @NonNull
    public final SmartMaterialSpinner planetsSpinner;
    @NonNull
    public final LinearLayout progressBar;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    /**
     * Three RecyclerView parameters (recyclerViewCastMovieDetail, recyclerViewEpisodes and
     * rvMylike) come before scrollView; only rvMylike can also be reached as recyclerViewRelated.
     */
    @NonNull
    public final RecyclerView recyclerViewCastMovieDetail;
    @NonNull
    public final RecyclerView recyclerViewEpisodes;
    /**
     * Also held as noRelatedFound, so hiding or showing it through either name acts on the same
     * view.
     */
    @NonNull
    public final LinearLayout relatedNotFound;
    @NonNull
    public final LinearLayout report;
    @NonNull
    public final LinearLayout resumePlay;
    /**
     * resumePlayTitle, resumePlay and topResume each have a second field under a history name, so
     * six names reach these three objects.
     */
    @NonNull
    public final TextView resumePlayTitle;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final LinearLayout review;
    @NonNull
    public final RecyclerView rvMylike;
    /** The related list and its empty label under the names the related observer uses. */
    public final RecyclerView recyclerViewRelated;
    public final LinearLayout noRelatedFound;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout seasonPicker;
    @NonNull
    public final TextView selectedSeasonText;
    /**
     * Typed as plain View, so any view passed in this position is accepted without a cast.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final TextView serieName;
    @NonNull
    public final ReadMoreTextView serieOverview;
    @NonNull
    public final TextView serieTitle;
    @NonNull
    public final LinearLayout shareIcon;
    @NonNull
    public final TextView subDescRating;
    @NonNull
    public final TextView textEpisodios;
    @NonNull
    public final TextView timeRemaning;
    @NonNull
    public final LinearLayout topResume;
    /** The continue-watching block (topResume), its title (resumePlayTitle) and play row (resumePlay). */
    public final LinearLayout historyContainer, historyAction;
    /**
     * Also unannotated, and assigned from the resumePlayTitle parameter, so its nullness always
     * matches that field.
     */
    public final TextView historyTitle;
    @NonNull
    public final TextView totalEpisodes;
    @NonNull
    public final RelativeLayout unityBannerViewContainer;
    @NonNull
    public final TextView userReview;
    @NonNull
    public final TextView viewMovieCertification;
    @NonNull
    public final TextView viewMovieRating;
    @NonNull
    public final TextView viewMovieViews;

    /**
     * Sixty-four view parameters follow the root. The body assigns each one to its same-named
     * field, and five of them are assigned again to the alias fields.
     */
    protected SerieDetailBinding(@Nullable Object bindingComponent, View root,
            LinearLayout ButtonPlayTrailer,
            LinearLayout MoreOptionsLinear,
            LinearLayout MovieCertification,
            FrameLayout VungleBannerContainerIron,
            FrameLayout adViewContainer,
            com.appodeal.ads.BannerView appodealBannerView,
            ImageView backbutton,
            AppCompatImageView backgroundImageView,
            LinearLayout bannerContainer,
            FrameLayout bannerContainerIron,
            TextView classificationEtaria,
            TextView commentsize,
            LinearLayout commentsizeLinear,
            ConstraintLayout constraintLayout,
            TextView descRating,
            LinearLayout favoriteIcon,
            ImageView favoriteImage,
            FrameLayout flAdplaceholder,
            FloatingActionButton floatingCommentIcon,
            FrameLayout fragmentContainer,
            LinearLayout geralDescEtaria,
            AppCompatImageView imageMoviePoster,
            ImageView imageSeason,
            GridItemImageView itemMovieImage,
            LinearLayout linearResumeProgressBar,
            TextView maturityRating,
            FrameLayout maxAdView,
            FrameLayout maxNativeAds,
            TextView mgenres,
            GridItemImageView miniLogo,
            TextView moviePremuim,
            TextView mrelease,
            TextView mseason,
            ReadMoreTextView overview,
            SmartMaterialSpinner planetsSpinner,
            LinearLayout progressBar,
            AppCompatRatingBar ratingBar,
            RecyclerView recyclerViewCastMovieDetail,
            RecyclerView recyclerViewEpisodes,
            LinearLayout relatedNotFound,
            LinearLayout report,
            LinearLayout resumePlay,
            TextView resumePlayTitle,
            ProgressBar resumeProgressBar,
            LinearLayout review,
            RecyclerView rvMylike,
            ScrollView scrollView,
            LinearLayout seasonPicker,
            TextView selectedSeasonText,
            View separator,
            TextView serieName,
            ReadMoreTextView serieOverview,
            TextView serieTitle,
            LinearLayout shareIcon,
            TextView subDescRating,
            TextView textEpisodios,
            TextView timeRemaning,
            LinearLayout topResume,
            TextView totalEpisodes,
            RelativeLayout unityBannerViewContainer,
            TextView userReview,
            TextView viewMovieCertification,
            TextView viewMovieRating,
            TextView viewMovieViews) {
        // The 1 is the number of observable local field slots the superclass sets up for this
        // binding.
        super(bindingComponent, root, 1);
        this.ButtonPlayTrailer = ButtonPlayTrailer;
        this.MoreOptionsLinear = MoreOptionsLinear;
        this.MovieCertification = MovieCertification;
        this.VungleBannerContainerIron = VungleBannerContainerIron;
        this.adViewContainer = adViewContainer;
        this.appodealBannerView = appodealBannerView;
        this.backbutton = backbutton;
        this.backgroundImageView = backgroundImageView;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.classificationEtaria = classificationEtaria;
        this.commentsize = commentsize;
        this.commentsizeLinear = commentsizeLinear;
        this.constraintLayout = constraintLayout;
        this.descRating = descRating;
        this.favoriteIcon = favoriteIcon;
        this.favoriteImage = favoriteImage;
        this.flAdplaceholder = flAdplaceholder;
        this.floatingCommentIcon = floatingCommentIcon;
        this.fragmentContainer = fragmentContainer;
        this.geralDescEtaria = geralDescEtaria;
        this.imageMoviePoster = imageMoviePoster;
        this.imageSeason = imageSeason;
        this.itemMovieImage = itemMovieImage;
        this.linearResumeProgressBar = linearResumeProgressBar;
        this.maturityRating = maturityRating;
        this.maxAdView = maxAdView;
        this.maxNativeAds = maxNativeAds;
        this.mgenres = mgenres;
        this.miniLogo = miniLogo;
        this.moviePremuim = moviePremuim;
        this.mrelease = mrelease;
        this.mseason = mseason;
        this.overview = overview;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
        this.relatedNotFound = relatedNotFound;
        this.report = report;
        this.resumePlay = resumePlay;
        this.resumePlayTitle = resumePlayTitle;
        this.resumeProgressBar = resumeProgressBar;
        this.review = review;
        this.rvMylike = rvMylike;
        // Assigned from the rvMylike parameter instead of a separate one, so the related list and
        // rvMylike can never differ.
        this.recyclerViewRelated = rvMylike;
        this.noRelatedFound = relatedNotFound;
        this.scrollView = scrollView;
        this.seasonPicker = seasonPicker;
        this.selectedSeasonText = selectedSeasonText;
        this.separator = separator;
        this.serieName = serieName;
        this.serieOverview = serieOverview;
        this.serieTitle = serieTitle;
        this.shareIcon = shareIcon;
        this.subDescRating = subDescRating;
        this.textEpisodios = textEpisodios;
        this.timeRemaning = timeRemaning;
        this.topResume = topResume;
        // The three history aliases are set from their originals' parameters, so each pair holds
        // one object.
        this.historyContainer = topResume;
        this.historyTitle = resumePlayTitle;
        this.historyAction = resumePlay;
        this.totalEpisodes = totalEpisodes;
        this.unityBannerViewContainer = unityBannerViewContainer;
        this.userReview = userReview;
        this.viewMovieCertification = viewMovieCertification;
        this.viewMovieRating = viewMovieRating;
        this.viewMovieViews = viewMovieViews;
    }
}
