/*
 * Abstract binding that stores each view of its layout in a final field and exposes some of those
 * views under extra names. The constructor copies each parameter to its like-named field, then
 * points several alias fields at views it has already stored, so two or three fields can name one
 * view. Nothing here observes data or updates views; callers read the fields and change the views
 * directly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class VideoDetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout playerContainer;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final BannerView appodealBanner;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final FrameLayout trailerFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout genresLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout overviewLayout;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final FrameLayout nativeAdFrame;
    @NonNull
    public final FloatingActionButton favoriteButton;
    @NonNull
    public final FrameLayout reportFrame;
    @NonNull
    public final AppCompatImageView reportImage;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final LinearLayout seasonsLayout;
    @NonNull
    public final TextView viewsText;
    @NonNull
    public final FrameLayout footerFrame;
    @NonNull
    public final FrameLayout extraFrame;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView castText;
    @NonNull
    public final LinearLayout sourceLayout;
    @NonNull
    public final SmartMaterialSpinner serverSpinner;
    @NonNull
    public final LinearLayout relatedLayout;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final RecyclerView castList;
    /**
     * The same RecyclerView is also stored in recyclerViewEpisodes and episodesList.
     */
    @NonNull
    public final RecyclerView trailerList;
    @NonNull
    public final LinearLayout commentsLayout;
    @NonNull
    public final LinearLayout likeLayout;
    /**
     * Also reachable as resumePlay.
     */
    @NonNull
    public final LinearLayout shareLayout;
    /**
     * Also reachable as resumeTitle.
     */
    @NonNull
    public final TextView genreText;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout descriptionLayout;
    /**
     * Also reachable as selectedSeasons.
     */
    @NonNull
    public final TextView descriptionTitle;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView overviewLabel;
    @NonNull
    public final ReadMoreTextView overviewText;
    @NonNull
    public final TextView taglineText;
    @NonNull
    public final LinearLayout episodesLayout;
    @NonNull
    public final TextView episodeTitle;
    @NonNull
    public final TextView episodeSubtitle;
    @NonNull
    public final TextView studioText;
    /**
     * Also reachable as resumeLayout.
     */
    @NonNull
    public final LinearLayout languageLayout;
    /** The resume row (topResume, languageLayout), its title (resumePlayTitle, genreText) and play button (resumePlay, shareLayout). */
    public final LinearLayout resumeLayout, resumePlay;
    public final TextView resumeTitle;
    /**
     * Also reachable as episodesTotal.
     */
    @NonNull
    public final TextView languageText;
    /** The season views under the names the season pick uses: season name, episode count, episode list. */
    @NonNull
    public final TextView selectedSeasons, episodesTotal;
    @NonNull
    public final RecyclerView recyclerViewEpisodes;
    /** The episode list under the name the season spinner's listener uses. */
    public final RecyclerView episodesList;
    @NonNull
    public final RelativeLayout playerOverlay;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView releaseText;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final TextView networkText;
    @NonNull
    public final YouTubePlayerView youtubePlayer;
    public VideoDetailBinding(Object _bindingComponent, View _root, LinearLayout playerContainer, LinearLayout infoLayout, FrameLayout adContainer, FrameLayout bannerFrame, BannerView appodealBanner, ImageView posterImage, AppCompatImageView backButton, LinearLayout actionsLayout, FrameLayout trailerFrame, TextView titleText, LinearLayout genresLayout, ConstraintLayout rootLayout, LinearLayout overviewLayout, ImageView shareImage, FrameLayout nativeAdFrame, FloatingActionButton favoriteButton, FrameLayout reportFrame, AppCompatImageView reportImage, ImageView playImage, LinearLayout seasonsLayout, TextView viewsText, FrameLayout footerFrame, FrameLayout extraFrame, TextView yearText, TextView ratingText, TextView durationText, TextView castText, LinearLayout sourceLayout, SmartMaterialSpinner serverSpinner, LinearLayout relatedLayout, AppCompatRatingBar ratingBar, RecyclerView castList, RecyclerView trailerList, LinearLayout commentsLayout, LinearLayout likeLayout, LinearLayout shareLayout, TextView genreText, ProgressBar loadingBar, LinearLayout emptyLayout, RecyclerView relatedList, ScrollView scrollView, LinearLayout descriptionLayout, TextView descriptionTitle, View divider, TextView overviewLabel, ReadMoreTextView overviewText, TextView taglineText, LinearLayout episodesLayout, TextView episodeTitle, TextView episodeSubtitle, TextView studioText, LinearLayout languageLayout, TextView languageText, RelativeLayout playerOverlay, TextView subtitleText, TextView releaseText, TextView countryText, TextView networkText, YouTubePlayerView youtubePlayer
    ) {
        // The 1 is the observable local field count handed to ViewDataBinding.
        super(_bindingComponent, _root, 1);
        // Fields are assigned in parameter order. The @NonNull annotations are not checked at run
        // time, so each view passed must already exist.
        this.playerContainer = playerContainer;
        this.infoLayout = infoLayout;
        this.adContainer = adContainer;
        this.bannerFrame = bannerFrame;
        this.appodealBanner = appodealBanner;
        this.posterImage = posterImage;
        this.backButton = backButton;
        this.actionsLayout = actionsLayout;
        this.trailerFrame = trailerFrame;
        this.titleText = titleText;
        this.genresLayout = genresLayout;
        this.rootLayout = rootLayout;
        this.overviewLayout = overviewLayout;
        this.shareImage = shareImage;
        this.nativeAdFrame = nativeAdFrame;
        this.favoriteButton = favoriteButton;
        this.reportFrame = reportFrame;
        this.reportImage = reportImage;
        this.playImage = playImage;
        this.seasonsLayout = seasonsLayout;
        this.viewsText = viewsText;
        this.footerFrame = footerFrame;
        this.extraFrame = extraFrame;
        this.yearText = yearText;
        this.ratingText = ratingText;
        this.durationText = durationText;
        this.castText = castText;
        this.sourceLayout = sourceLayout;
        this.serverSpinner = serverSpinner;
        this.relatedLayout = relatedLayout;
        this.ratingBar = ratingBar;
        this.castList = castList;
        this.trailerList = trailerList;
        this.commentsLayout = commentsLayout;
        this.likeLayout = likeLayout;
        this.shareLayout = shareLayout;
        this.genreText = genreText;
        this.loadingBar = loadingBar;
        this.emptyLayout = emptyLayout;
        this.relatedList = relatedList;
        this.scrollView = scrollView;
        this.descriptionLayout = descriptionLayout;
        this.descriptionTitle = descriptionTitle;
        this.divider = divider;
        this.overviewLabel = overviewLabel;
        this.overviewText = overviewText;
        this.taglineText = taglineText;
        this.episodesLayout = episodesLayout;
        this.episodeTitle = episodeTitle;
        this.episodeSubtitle = episodeSubtitle;
        this.studioText = studioText;
        this.languageLayout = languageLayout;
        // From here, alias fields take views already stored above: resumeLayout and languageLayout
        // are one LinearLayout, so hiding either one hides both.
        this.resumeLayout = languageLayout;
        // resumePlay and shareLayout are one view, so a click listener set through one replaces
        // the listener set through the other.
        this.resumePlay = shareLayout;
        // resumeTitle and genreText are the same TextView, so setText through either one
        // overwrites what the other showed.
        this.resumeTitle = genreText;
        this.languageText = languageText;
        // selectedSeasons points at descriptionTitle, so the season name and the description title
        // are one TextView.
        this.selectedSeasons = descriptionTitle;
        // episodesTotal takes the languageText argument, so an episode count written to it
        // replaces the language text.
        this.episodesTotal = languageText;
        // recyclerViewEpisodes and episodesList both take trailerList, so the episode and trailer
        // lists are one RecyclerView, and a second setAdapter call replaces the first adapter.
        this.recyclerViewEpisodes = trailerList;
        this.episodesList = trailerList;
        // The remaining fields are plain one-to-one copies again.
        this.playerOverlay = playerOverlay;
        this.subtitleText = subtitleText;
        this.releaseText = releaseText;
        this.countryText = countryText;
        this.networkText = networkText;
        this.youtubePlayer = youtubePlayer;
    }

}
