/*
 * Abstract holder for a detail screen's views: the constructor receives 59 views and stores each
 * in the final field of the same name, plus the root in rootLayout. Many of these views are stored
 * again under other names (the watchlist, resume and series fields). One view object can therefore
 * be reached through several fields, and a change made through one name shows under all of them.
 * certificationText and commentsCount are not final and stay null after construction until
 * something assigns them, so check them for null before use.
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
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.milevan.util.GridItemImageView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class MovieDetailBinding5 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    /** The list toggle's icon and label (the same views as posterImage / titleText). */
    public final ImageView watchlistIcon;
    public final TextView watchlistText;
        @NonNull
    public final FrameLayout bannerFrame;
        /**
         * Also reachable as adViewContainer.
         */
        @NonNull
    public final FrameLayout adFrame;
        /**
         * Also stored as watchlistText and favoriteText, so text set through any of the three
         * lands on this one view.
         */
        @NonNull
    public final TextView titleText;
        @NonNull
    public final AppBarLayout appBar;
        @NonNull
    public final BannerView bannerAd;
        /**
         * Also reachable as bannerContainer; hiding bannerContainer hides this layout.
         */
        @NonNull
    public final LinearLayout infoLayout;
        @NonNull
    public final FrameLayout posterFrame;
        @NonNull
    public final TextView yearText;
        /**
         * Also reachable as commentsLabel.
         */
        @NonNull
    public final TextView genreText;
        /**
         * Stored twice more, as commentsButton and commentsLayout, so a click listener set on one
         * and a visibility change on the other both act on this layout.
         */
        @NonNull
    public final LinearLayout castLayout;
        @NonNull
    public final ConstraintLayout contentLayout;
        @NonNull
    public final TextView durationText;
        /**
         * Also reachable as shareButton.
         */
        @NonNull
    public final LinearLayout buttonLayout;
        @NonNull
    public final View divider;
        /**
         * Also stored as watchlistIcon and favoriteIcon; an image set through any of the three
         * replaces it for all.
         */
        @NonNull
    public final ImageView posterImage;
        /**
         * Also reachable as adLayout.
         */
        @NonNull
    public final FrameLayout trailerFrame;
        @NonNull
    public final FloatingActionButton favoriteButton;
        @NonNull
    public final FrameLayout playerFrame;
        @NonNull
    public final LinearLayout actionsLayout;
        @NonNull
    public final AppCompatImageView shareImage;
        /**
         * Also reachable as seasonArrow, so rotating seasonArrow rotates this image.
         */
        @NonNull
    public final ImageView backdropImage;
        @NonNull
    public final GridItemImageView coverImage;
        /**
         * Also stored as resumeContainer, so hiding the resume progress through resumeContainer
         * hides this layout too.
         */
        @NonNull
    public final LinearLayout seasonLayout;
        /**
         * Also reachable as bannerLayout.
         */
        @NonNull
    public final FrameLayout episodeFrame;
        @NonNull
    public final FrameLayout downloadFrame;
        /**
         * Also reachable as genresText.
         */
        @NonNull
    public final TextView ratingText;
        @NonNull
    public final GridItemImageView thumbImage;
        /**
         * Also reachable as seasonsCount.
         */
        @NonNull
    public final TextView castText;
        @NonNull
    public final TextView directorText;
        /**
         * Also reachable as overviewLabel.
         */
        @NonNull
    public final ReadMoreTextView synopsisText;
        @NonNull
    public final SmartMaterialSpinner seasonSpinner;
        @NonNull
    public final LinearLayout serverLayout;
        @NonNull
    public final LinearLayout qualityLayout;
        @NonNull
    public final AppCompatRatingBar ratingBar;
        /**
         * Example: castList, recyclerViewEpisodes and episodesRecycler hold this one RecyclerView,
         * so setting an adapter through episodesRecycler replaces the one set through castList.
         */
        @NonNull
    public final RecyclerView castList;
    /** The season's episode row (the same view as castList). */
    public final RecyclerView recyclerViewEpisodes;
    /** The continue-watching block (extraLayout), its title (commentCountText) and play row (relatedLayout). */
    public final LinearLayout resumeLayout, resumePlay;
    public final TextView resumeTitle;
    /** Its progress views: container (seasonLayout), bar (loadingBar), remaining time (networkText). */
    public final LinearLayout resumeContainer;
    public final ProgressBar resumeProgress;
    public final TextView resumeTime;
    /** The series' age rating (viewMovieCertification), where the layout has one. */
    public TextView certificationText;
    /**
     * The names SwitchingObserver binds the series from: the same views as above, by their job (backButton opens the
     * review dialog, playButton the report, shareButton toggles my list, reportButton shares).
     */
    public final ReadMoreTextView overviewLabel, serieOverview;
    public final TextView serieName, seasonsCount, episodesCount, currentSeason, seasonEpisodesCount, genresText, ratingValue,
            viewsText, commentsLabel, favoriteText;
    public final ImageView seasonArrow, favoriteIcon;
    public final LinearLayout seasonPicker, relatedEmpty, backButton, commentsButton, commentsLayout, bannerContainer,
            playButton, shareButton, reportButton;
    public final FrameLayout adViewContainer, bannerLayout, adLayout;
    public final RecyclerView episodesRecycler, relatedRecycler;
    /**
     * The inflated root view itself, as passed to the constructor, not one of the layouts inside
     * it.
     */
    public final View rootLayout;
    /** The series' comment count (commentsCount), where the layout has one. */
    public TextView commentsCount;
        /**
         * Also reachable as relatedEmpty.
         */
        @NonNull
    public final LinearLayout commentLayout;
        /**
         * Also reachable as playButton.
         */
        @NonNull
    public final LinearLayout reviewLayout;
        /**
         * Also reachable as resumePlay.
         */
        @NonNull
    public final LinearLayout relatedLayout;
        /**
         * Also reachable as resumeTitle.
         */
        @NonNull
    public final TextView commentCountText;
        /**
         * Also reachable as resumeProgress; progress set through that name moves this bar.
         */
        @NonNull
    public final ProgressBar loadingBar;
        /**
         * Also reachable as backButton, so a click listener on backButton is set on this layout.
         */
        @NonNull
    public final LinearLayout emptyLayout;
        /**
         * Also reachable as relatedRecycler.
         */
        @NonNull
    public final RecyclerView recommendationList;
        @NonNull
    public final ScrollView scrollView;
        /**
         * Also reachable as seasonPicker.
         */
        @NonNull
    public final LinearLayout footerLayout;
        /**
         * Also reachable as currentSeason.
         */
        @NonNull
    public final TextView sourceText;
        /**
         * Also reachable as serieName.
         */
        @NonNull
    public final TextView languageText;
        /**
         * Also reachable as serieOverview.
         */
        @NonNull
    public final ReadMoreTextView overviewText;
        @NonNull
    public final TextView releaseText;
        /**
         * Also reachable as reportButton.
         */
        @NonNull
    public final LinearLayout tagLayout;
        @NonNull
    public final TextView studioText;
        /**
         * Also reachable as episodesCount.
         */
        @NonNull
    public final TextView countryText;
        /**
         * Also reachable as resumeTime.
         */
        @NonNull
    public final TextView networkText;
        /**
         * Also stored as resumeLayout.
         */
        @NonNull
    public final LinearLayout extraLayout;
        /**
         * Also reachable as seasonEpisodesCount.
         */
        @NonNull
    public final TextView writerText;
        @NonNull
    public final TextView producerText;
        /**
         * Also reachable as ratingValue.
         */
        @NonNull
    public final TextView editorText;
        /**
         * Also reachable as viewsText.
         */
        @NonNull
    public final TextView awardText;
        @NonNull
    public final YouTubePlayerView trailerPlayer;
        /**
         * Arguments are positional and many share a type (eighteen TextViews and many
         * LinearLayouts and FrameLayouts). Swapping two still compiles and wires the wrong view to
         * a field and to every alias of it. divider comes between sourceText and languageText
         * here, not where its field is declared.
         */
        public MovieDetailBinding5(Object bindingComponent, View root,
                                      LinearLayout headerLayout,
                                      FrameLayout bannerFrame,
                                      FrameLayout adFrame,
                                      TextView titleText,
                                      AppBarLayout appBar,
                                      BannerView bannerAd,
                                      LinearLayout infoLayout,
                                      FrameLayout posterFrame,
                                      TextView yearText,
                                      TextView genreText,
                                      LinearLayout castLayout,
                                      ConstraintLayout contentLayout,
                                      TextView durationText,
                                      LinearLayout buttonLayout,
                                      ImageView posterImage,
                                      FrameLayout trailerFrame,
                                      FloatingActionButton favoriteButton,
                                      FrameLayout playerFrame,
                                      LinearLayout actionsLayout,
                                      AppCompatImageView shareImage,
                                      ImageView backdropImage,
                                      GridItemImageView coverImage,
                                      LinearLayout seasonLayout,
                                      FrameLayout episodeFrame,
                                      FrameLayout downloadFrame,
                                      TextView ratingText,
                                      GridItemImageView thumbImage,
                                      TextView castText,
                                      TextView directorText,
                                      ReadMoreTextView synopsisText,
                                      SmartMaterialSpinner seasonSpinner,
                                      LinearLayout serverLayout,
                                      LinearLayout qualityLayout,
                                      AppCompatRatingBar ratingBar,
                                      RecyclerView castList,
                                      LinearLayout commentLayout,
                                      LinearLayout reviewLayout,
                                      LinearLayout relatedLayout,
                                      TextView commentCountText,
                                      ProgressBar loadingBar,
                                      LinearLayout emptyLayout,
                                      RecyclerView recommendationList,
                                      ScrollView scrollView,
                                      LinearLayout footerLayout,
                                      TextView sourceText,
                                      View divider,
                                      TextView languageText,
                                      ReadMoreTextView overviewText,
                                      TextView releaseText,
                                      LinearLayout tagLayout,
                                      TextView studioText,
                                      TextView countryText,
                                      TextView networkText,
                                      LinearLayout extraLayout,
                                      TextView writerText,
                                      TextView producerText,
                                      TextView editorText,
                                      TextView awardText,
                                      YouTubePlayerView trailerPlayer) {
        // Reserves 1 local field slot for an observable, though this constructor registers none.
        super(bindingComponent, root, 1);
        this.headerLayout = headerLayout;
        this.bannerFrame = bannerFrame;
        this.adFrame = adFrame;
        this.titleText = titleText;
        this.appBar = appBar;
        this.bannerAd = bannerAd;
        this.infoLayout = infoLayout;
        this.posterFrame = posterFrame;
        this.yearText = yearText;
        this.genreText = genreText;
        this.castLayout = castLayout;
        this.contentLayout = contentLayout;
        this.durationText = durationText;
        this.buttonLayout = buttonLayout;
        this.posterImage = posterImage;
        // Alias assignments read the constructor parameters, not the fields, so where they sit
        // among the plain assignments does not change the result.
        this.watchlistIcon = posterImage;
        this.watchlistText = titleText;
        this.trailerFrame = trailerFrame;
        this.favoriteButton = favoriteButton;
        this.playerFrame = playerFrame;
        this.actionsLayout = actionsLayout;
        this.shareImage = shareImage;
        this.backdropImage = backdropImage;
        this.coverImage = coverImage;
        this.seasonLayout = seasonLayout;
        this.episodeFrame = episodeFrame;
        this.downloadFrame = downloadFrame;
        this.ratingText = ratingText;
        this.thumbImage = thumbImage;
        this.castText = castText;
        this.directorText = directorText;
        this.synopsisText = synopsisText;
        this.seasonSpinner = seasonSpinner;
        this.serverLayout = serverLayout;
        this.qualityLayout = qualityLayout;
        this.ratingBar = ratingBar;
        this.castList = castList;
        this.recyclerViewEpisodes = castList;
        this.resumeLayout = extraLayout;
        this.resumeTitle = commentCountText;
        this.resumePlay = relatedLayout;
        this.resumeContainer = seasonLayout;
        this.resumeProgress = loadingBar;
        this.resumeTime = networkText;
        this.commentLayout = commentLayout;
        this.reviewLayout = reviewLayout;
        this.relatedLayout = relatedLayout;
        this.commentCountText = commentCountText;
        this.loadingBar = loadingBar;
        this.emptyLayout = emptyLayout;
        this.recommendationList = recommendationList;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.sourceText = sourceText;
        this.divider = divider;
        this.languageText = languageText;
        this.overviewText = overviewText;
        this.releaseText = releaseText;
        this.tagLayout = tagLayout;
        this.studioText = studioText;
        this.countryText = countryText;
        this.networkText = networkText;
        this.extraLayout = extraLayout;
        this.writerText = writerText;
        this.producerText = producerText;
        this.editorText = editorText;
        this.awardText = awardText;
        this.trailerPlayer = trailerPlayer;
        // All aliases are final, so each stays bound to its view for the binding's life; pointing
        // one, say serieName, at another view means changing this block.
        this.overviewLabel = synopsisText;
        this.serieOverview = overviewText;
        this.serieName = languageText;
        this.seasonsCount = castText;
        this.episodesCount = countryText;
        this.currentSeason = sourceText;
        this.seasonEpisodesCount = writerText;
        this.genresText = ratingText;
        this.ratingValue = editorText;
        this.viewsText = awardText;
        this.commentsLabel = genreText;
        this.favoriteText = titleText;
        this.seasonArrow = backdropImage;
        this.favoriteIcon = posterImage;
        this.seasonPicker = footerLayout;
        this.relatedEmpty = commentLayout;
        this.backButton = emptyLayout;
        this.commentsButton = castLayout;
        this.commentsLayout = castLayout;
        this.bannerContainer = infoLayout;
        this.playButton = reviewLayout;
        this.shareButton = buttonLayout;
        this.reportButton = tagLayout;
        this.adViewContainer = adFrame;
        this.bannerLayout = episodeFrame;
        this.adLayout = trailerFrame;
        this.episodesRecycler = castList;
        this.relatedRecycler = recommendationList;
        this.rootLayout = root;
    }
}
