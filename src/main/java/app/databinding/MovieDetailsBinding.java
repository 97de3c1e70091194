/*
 * Abstract data-binding base whose views include a custom player view, two web views, three
 * spinners and five recycler views. It holds final references to the 51 views passed to its
 * constructor, and several of those are also published under a second name that points to the same
 * object. Other fields, such as the view models, genre titles and retry view, are mutable
 * references the constructor never sets, so they stay null until outside code assigns them. The
 * super call reserves three observable local fields, while the other bindings here reserve none.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.ui.player.views.EasyPlexPlayerView;
import com.milevan.util.GridItemImageView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import player.PlayerState;

public abstract class MovieDetailsBinding extends ViewDataBinding {
    /**
     * mViewModel and viewModel are separate fields of the same type. Assigning one leaves the
     * other unchanged, so all readers must agree on which one to use.
     */
    public PlayerState mViewModel;
    /** The player screen's view model and its three bound texts (PlayerBinding). */
    public PlayerState viewModel;
    /** The name of the genre chosen in the in-player genre lists: movies', series' and animes' (the series panel). */
    public TextView genreTitle, seriesGenreTitle, animeGenreTitle;
    /** The error card with the retry button (PlayerBinding's playerError). */
    public View retryLayout;
    /** The premium notice over the player (view_media_is_premuim, downloadFrame); its close button hides it. */
    public FrameLayout overlay;
    public final TextView textAt1;
    public final TextView textAt2;
    public final TextView textAt3;
    @NonNull
    public final FrameLayout episodesFrame;
    @NonNull
    public final LinearLayout castLayout;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final ImageView langType;
    @NonNull
    public final ImageView downloadButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView favoriteButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView synopsisText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final GridItemImageView backdropImage;
    @NonNull
    public final LinearLayout related;
    @NonNull
    public final FrameLayout castFrame;
    @NonNull
    public final FrameLayout trailerFrame;
    @NonNull
    public final FrameLayout commentsFrame;
    @NonNull
    public final FrameLayout favoritesFrame;
    @NonNull
    public final FrameLayout reviewsFrame;
    /**
     * Also exposed as optionsPanel, so visibility or children changed through either name affect
     * this one frame.
     */
    @NonNull
    public final FrameLayout bottomBar;
    /**
     * The same object as subtitlesPanel.
     */
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final FrameLayout adFrame;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final LinearLayout seasonsFrame;
    @NonNull
    public final RelativeLayout seasonsLayout;
    @NonNull
    public final SmartMaterialSpinner seasonsSpinner;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final CardView trailerCard;
    @NonNull
    public final RecyclerView castList;
    @NonNull
    public final RecyclerView episodesList;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final RecyclerView reviewsList;
    /**
     * The same RecyclerView as subtitlesRecyclerView, so setting an adapter through either name
     * replaces the adapter the other one sees.
     */
    @NonNull
    public final RecyclerView commentsList;
    @NonNull
    public final RelativeLayout serversLayout;
    @NonNull
    public final SmartMaterialSpinner languageSpinner;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final SmartMaterialSpinner serverSpinner;
    @NonNull
    public final TextView genresText;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final EasyPlexPlayerView playerView;
    @NonNull
    public final FrameLayout relatedFrame;
    /**
     * Also held in the mutable overlay field. Reassigning overlay later breaks that link, while
     * this final field keeps the frame.
     */
    @NonNull
    public final FrameLayout downloadFrame;
    @NonNull
    public final TextView seasonsText;
    @NonNull
    public final TextView viewsText;
    @NonNull
    public final FrameLayout infoFrame;
    @NonNull
    public final TextView releaseText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final WebView embedWebView;
    @NonNull
    public final WebView trailerWebView;
    @NonNull
    public final GridItemImageView posterImage;
    @NonNull
    public final CardView posterCard;

    /** The player's panels under the names its click listeners use (app.genres): the servers panel, the subtitles panel and its list. */
    public final FrameLayout optionsPanel;
    public final FrameLayout subtitlesPanel;
    public final RecyclerView subtitlesRecyclerView;

    /**
     * Takes 51 views after the binding component and root. Long runs of same-typed parameters,
     * such as the five RecyclerViews or the three SmartMaterialSpinners, still compile when
     * swapped, so callers must match them by name.
     */
    public MovieDetailsBinding(Object bindingComponent, View rootView, FrameLayout episodesFrame,
            LinearLayout castLayout, TextView ratingText, ImageView langType, ImageView downloadButton,
            ImageView backButton, ImageView favoriteButton, ImageView shareButton, TextView synopsisText,
            TextView titleText, TextView yearText, GridItemImageView backdropImage, LinearLayout related,
            FrameLayout castFrame, FrameLayout trailerFrame, FrameLayout commentsFrame, FrameLayout favoritesFrame,
            FrameLayout reviewsFrame, FrameLayout bottomBar, FrameLayout playerContainer, FrameLayout adFrame,
            RelativeLayout infoLayout, TextView durationText, LinearLayout seasonsFrame, RelativeLayout seasonsLayout,
            SmartMaterialSpinner seasonsSpinner, FrameLayout bannerFrame, CardView trailerCard, RecyclerView castList,
            RecyclerView episodesList, RecyclerView relatedList, RecyclerView reviewsList,
            RecyclerView commentsList, RelativeLayout serversLayout, SmartMaterialSpinner languageSpinner,
            LinearLayout actionsLayout, SmartMaterialSpinner serverSpinner, TextView genresText,
            TextView countryText, EasyPlexPlayerView playerView, FrameLayout relatedFrame,
            FrameLayout downloadFrame, TextView seasonsText, TextView viewsText, FrameLayout infoFrame,
            TextView releaseText, TextView subtitleText, WebView embedWebView, WebView trailerWebView,
            GridItemImageView posterImage, CardView posterCard) {
        // A local field count of 3 sizes the base class's listener array for three observable
        // fields, so any field id used with it must stay below 3.
        super(bindingComponent, rootView, 3);
        this.episodesFrame = episodesFrame;
        this.castLayout = castLayout;
        this.ratingText = ratingText;
        this.langType = langType;
        this.downloadButton = downloadButton;
        this.backButton = backButton;
        this.favoriteButton = favoriteButton;
        this.shareButton = shareButton;
        this.synopsisText = synopsisText;
        this.titleText = titleText;
        this.yearText = yearText;
        this.backdropImage = backdropImage;
        this.related = related;
        this.castFrame = castFrame;
        this.trailerFrame = trailerFrame;
        this.commentsFrame = commentsFrame;
        this.favoritesFrame = favoritesFrame;
        this.reviewsFrame = reviewsFrame;
        this.bottomBar = bottomBar;
        this.playerContainer = playerContainer;
        this.adFrame = adFrame;
        this.infoLayout = infoLayout;
        this.durationText = durationText;
        this.seasonsFrame = seasonsFrame;
        this.seasonsLayout = seasonsLayout;
        this.seasonsSpinner = seasonsSpinner;
        this.bannerFrame = bannerFrame;
        this.trailerCard = trailerCard;
        this.castList = castList;
        this.episodesList = episodesList;
        this.relatedList = relatedList;
        this.reviewsList = reviewsList;
        this.commentsList = commentsList;
        this.serversLayout = serversLayout;
        this.languageSpinner = languageSpinner;
        this.actionsLayout = actionsLayout;
        this.serverSpinner = serverSpinner;
        this.genresText = genresText;
        this.countryText = countryText;
        this.playerView = playerView;
        this.relatedFrame = relatedFrame;
        this.downloadFrame = downloadFrame;
        // overlay is filled from the same argument as downloadFrame, so both start out as one
        // object.
        this.overlay = downloadFrame;
        this.seasonsText = seasonsText;
        this.viewsText = viewsText;
        // These copy from parameters, not fields, so the alias lines can move without reading an
        // unassigned field.
        this.textAt1 = seasonsText;
        this.textAt2 = countryText;
        this.textAt3 = viewsText;
        this.infoFrame = infoFrame;
        this.releaseText = releaseText;
        this.subtitleText = subtitleText;
        this.embedWebView = embedWebView;
        this.trailerWebView = trailerWebView;
        this.posterImage = posterImage;
        this.posterCard = posterCard;
        // optionsPanel, subtitlesPanel and subtitlesRecyclerView reuse bottomBar, playerContainer
        // and commentsList. For example, hiding subtitlesPanel also hides playerContainer, because
        // they are one view.
        this.optionsPanel = bottomBar;
        this.subtitlesPanel = playerContainer;
        this.subtitlesRecyclerView = commentsList;
    }
}
