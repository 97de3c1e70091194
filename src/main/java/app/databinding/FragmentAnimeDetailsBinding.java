/*
 * Finds the anime details screen's views itself: the public constructor runs findViewById on the
 * root once per field and stores each result, instead of using an id table and mapBindings.
 * Several fields are aliases that look up the same id, so they point at one view. Fields typed
 * View accept any widget, while typed fields are cast at assignment. With no variables and zero
 * observed fields, the lifecycle overrides are empty or return false, so the class only holds view
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import com.milevan.R;

/** Binding of fragment_anime_details (the anime's details shown over the player). */
public class FragmentAnimeDetailsBinding extends ViewDataBinding {

    /**
     * Fields typed View, such as the layouts and action buttons, are not cast, so the layout may
     * change their widget class freely; typed fields like the TextViews must match the layout's
     * class.
     */
    public final View linearLayoutMain;
    public final View linearLayoutServers;
    public final View downloadLayout;
    public final View linearLayoutQuality;
    public final View scrollViewContent;
    public final View linearLayoutEpisodes;
    public final TextView textViewCast;
    public final TextView textViewMeta3;
    public final ImageView imageViewBack;
    public final ProgressBar progressBar;
    public final TextView mediaTitle;
    public final TextView ageRating;
    public final View ageRatingInfo;
    public final TextView ageRatingDescription;
    public final View coordinatorLayout;
    public final ImageView backdrop;
    public final ImageView titleLogo;
    public final TextView nameText;
    public final TextView titleText;
    public final TextView overviewText;
    public final TextView overviewMoreText;
    public final TextView genreText;
    public final TextView ratingText;
    public final RatingBar ratingBar;
    public final TextView voteAverageText;
    public final TextView viewsText;
    public final TextView seasonsCountText;
    public final TextView episodesCountText;
    public final View seasonsSelector;
    public final TextView currentSeasonText;
    public final ImageView seasonsArrow;
    public final SmartMaterialSpinner seasonsSpinner;
    public final TextView seasonEpisodesText;
    public final RecyclerView episodesRecycler;
    public final RecyclerView recyclerViewEpisodes;
    public final View resumeLayout;
    public final TextView resumeTitle;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemainingText;
    public final View resumePlayButton;
    public final View mainActionButton;
    public final View secondaryActionButton;
    public final View favoriteButton;
    public final ImageView favoriteIcon;
    public final ImageView watchlistIcon;
    public final ImageView myListIcon;
    public final TextView favoriteText;
    public final TextView favoriteLabel;
    public final TextView watchlistText;
    public final TextView myListText;
    public final View optionsButton;
    public final View commentsButton;
    public final TextView commentsLabel;
    public final View commentsLayout;
    public final View commentsCountLayout;
    public final TextView commentsCount;
    public final RecyclerView relatedRecycler;
    public final View relatedEmptyView;
    public final View bannerContainer;
    public final View adViewContainer;
    public final View adsLayout;
    public final View unityBannerContainer;

    public FragmentAnimeDetailsBinding(@Nullable DataBindingComponent component, View root) {
        // Zero observable slots: nothing registers for change callbacks.
        super(component, root, 0);
        // findViewById searches the root and its descendants and returns null when no view has the
        // id, so any field whose id the inflated layout lacks stays null.
        linearLayoutMain = root.findViewById(R.id.linear_layout_main);
        linearLayoutServers = root.findViewById(R.id.linear_layout_servers);
        downloadLayout = root.findViewById(R.id.download_layout);
        linearLayoutQuality = root.findViewById(R.id.linear_layout_quality);
        scrollViewContent = root.findViewById(R.id.scroll_view_content);
        linearLayoutEpisodes = root.findViewById(R.id.linear_layout_episodes);
        // The assignment casts the result to TextView; a view of another class under this id
        // throws ClassCastException during construction.
        textViewCast = root.findViewById(R.id.text_view_cast);
        textViewMeta3 = root.findViewById(R.id.text_view_meta3);
        imageViewBack = root.findViewById(R.id.image_view_back);
        progressBar = root.findViewById(R.id.progress_bar);
        mediaTitle = root.findViewById(R.id.media_title);
        ageRating = root.findViewById(R.id.age_rating);
        ageRatingInfo = root.findViewById(R.id.age_rating_info);
        ageRatingDescription = root.findViewById(R.id.age_rating_description);
        // coordinatorLayout reuses linear_layout_main, so it is the same object as
        // linearLayoutMain.
        coordinatorLayout = root.findViewById(R.id.linear_layout_main);
        // backdrop and imageViewBack both hold the image_view_back view.
        backdrop = root.findViewById(R.id.image_view_back);
        titleLogo = root.findViewById(R.id.title_logo);
        // nameText, titleText and mediaTitle are one view; setting text through any of them
        // changes what all three show.
        nameText = root.findViewById(R.id.media_title);
        titleText = root.findViewById(R.id.media_title);
        overviewText = root.findViewById(R.id.overview_text);
        // overviewMoreText aliases overviewText, so both name the same overview_text view.
        overviewMoreText = root.findViewById(R.id.overview_text);
        genreText = root.findViewById(R.id.genre_text);
        ratingText = root.findViewById(R.id.rating_text);
        ratingBar = root.findViewById(R.id.rating_bar);
        voteAverageText = root.findViewById(R.id.vote_average_text);
        viewsText = root.findViewById(R.id.views_text);
        seasonsCountText = root.findViewById(R.id.seasons_count_text);
        episodesCountText = root.findViewById(R.id.episodes_count_text);
        seasonsSelector = root.findViewById(R.id.seasons_selector);
        currentSeasonText = root.findViewById(R.id.current_season_text);
        seasonsArrow = root.findViewById(R.id.seasons_arrow);
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        seasonEpisodesText = root.findViewById(R.id.season_episodes_text);
        // episodesRecycler and recyclerViewEpisodes resolve to the same RecyclerView; if each is
        // given an adapter, the later call replaces the earlier one.
        episodesRecycler = root.findViewById(R.id.recycler_view_episodes);
        recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        resumeLayout = root.findViewById(R.id.resume_layout);
        resumeTitle = root.findViewById(R.id.resume_title);
        resumeProgressBar = root.findViewById(R.id.resume_progress_bar);
        timeRemainingText = root.findViewById(R.id.time_remaining_text);
        resumePlayButton = root.findViewById(R.id.resume_play_button);
        mainActionButton = root.findViewById(R.id.main_action_button);
        secondaryActionButton = root.findViewById(R.id.secondary_action_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        // favoriteIcon, watchlistIcon and myListIcon are one ImageView, so an icon set through one
        // replaces any set through another.
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        watchlistIcon = root.findViewById(R.id.favorite_icon);
        myListIcon = root.findViewById(R.id.favorite_icon);
        // The four text fields from here to myListText all hold the favorite_text view; the last
        // text written through any of them is the one shown.
        favoriteText = root.findViewById(R.id.favorite_text);
        favoriteLabel = root.findViewById(R.id.favorite_text);
        watchlistText = root.findViewById(R.id.favorite_text);
        myListText = root.findViewById(R.id.favorite_text);
        optionsButton = root.findViewById(R.id.options_button);
        commentsButton = root.findViewById(R.id.comments_button);
        commentsLabel = root.findViewById(R.id.comments_label);
        // commentsLayout and commentsCountLayout both hold comments_count_layout, so hiding one
        // hides the other.
        commentsLayout = root.findViewById(R.id.comments_count_layout);
        commentsCountLayout = root.findViewById(R.id.comments_count_layout);
        commentsCount = root.findViewById(R.id.comments_count);
        relatedRecycler = root.findViewById(R.id.related_recycler);
        relatedEmptyView = root.findViewById(R.id.related_empty_view);
        bannerContainer = root.findViewById(R.id.banner_container);
        adViewContainer = root.findViewById(R.id.ad_view_container);
        adsLayout = root.findViewById(R.id.ads_layout);
        // The ad containers are plain View fields; a layout lacking any of them leaves that field
        // null, so callers must check before use.
        unityBannerContainer = root.findViewById(R.id.unity_banner_container);
    }

    /**
     * Empty because no expressions exist, so executePendingBindings changes no view.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Reports no pending work whatever has happened, since invalidateAll records nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Rejects every variable id by returning false, as the binding declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
