/*
 * Finds the movie detail layout's views and stores them in fields without tying any of them to
 * data, so the binding only locates views and tracks whether a pass is pending. The public
 * constructor has mapBindings fill an 88-slot array from the id table. The private constructor
 * then casts chosen slots into the parent's constructor arguments and into extra fields.
 * invalidateAll sets bit 0x2 and requests a rebind, but executeBindings only clears the flags, so
 * the views keep whatever the layout or other code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import actions.ActionHandler;

/**
 * Supplies the view lookup and binding lifecycle for a parent whose constructor takes 43 view
 * arguments.
 */
public final class MovieDetailBinding4 extends MovieDetailsBinding3  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 87 in the array that mapBindings returns, and the
        // private constructor casts by these slot numbers, so adding, removing or renumbering an
        // entry must be matched there. Slot 0 is not listed here and is read as the root
        // FrameLayout. A slot whose view is absent from the layout keeps Java's default null.
        sViewsWithIds.put(com.milevan.R.id.constraintLayout, 1);
        sViewsWithIds.put(com.milevan.R.id.myCoordinatorLayout, 2);
        sViewsWithIds.put(com.milevan.R.id.image_movie_poster2, 3);
        sViewsWithIds.put(com.milevan.R.id.floating_comment_icon, 4);
        sViewsWithIds.put(com.milevan.R.id.principal, 5);
        sViewsWithIds.put(com.milevan.R.id.toolbar, 6);
        sViewsWithIds.put(com.milevan.R.id.MoreOptionsLinear, 7);
        sViewsWithIds.put(com.milevan.R.id.backbutton, 8);
        sViewsWithIds.put(com.milevan.R.id.serie_name, 9);
        sViewsWithIds.put(com.milevan.R.id.itemDetailContainer, 10);
        sViewsWithIds.put(com.milevan.R.id.video_playerview, 11);
        sViewsWithIds.put(com.milevan.R.id.item_movie_image, 12);
        sViewsWithIds.put(com.milevan.R.id.miniLogo, 13);
        sViewsWithIds.put(com.milevan.R.id.cardTmdb, 14);
        sViewsWithIds.put(com.milevan.R.id.classification_etaria, 15);
        sViewsWithIds.put(com.milevan.R.id.geralDescEtaria, 16);
        sViewsWithIds.put(com.milevan.R.id.descRating, 17);
        sViewsWithIds.put(com.milevan.R.id.subDescRating, 18);
        sViewsWithIds.put(com.milevan.R.id.mGenreStart, 19);
        sViewsWithIds.put(com.milevan.R.id.overview, 20);
        sViewsWithIds.put(com.milevan.R.id.view_islive, 21);
        sViewsWithIds.put(com.milevan.R.id.btn_premuim, 22);
        sViewsWithIds.put(com.milevan.R.id.youtube_player_view, 23);
        sViewsWithIds.put(com.milevan.R.id.background_image_view, 24);
        sViewsWithIds.put(com.milevan.R.id.imageMoviePoster, 25);
        sViewsWithIds.put(com.milevan.R.id.placeholder_text, 26);
        sViewsWithIds.put(com.milevan.R.id.textPrevia, 27);
        sViewsWithIds.put(com.milevan.R.id.image_movie_poster, 28);
        sViewsWithIds.put(com.milevan.R.id.miniPoster, 29);
        sViewsWithIds.put(com.milevan.R.id.MovieCertification, 30);
        sViewsWithIds.put(com.milevan.R.id.maturity_rating, 31);
        sViewsWithIds.put(com.milevan.R.id.viewMovieCertification, 32);
        sViewsWithIds.put(com.milevan.R.id.textMovieRelease, 33);
        sViewsWithIds.put(com.milevan.R.id.view_movie_views, 34);
        sViewsWithIds.put(com.milevan.R.id.rating, 35);
        sViewsWithIds.put(com.milevan.R.id.time, 36);
        sViewsWithIds.put(com.milevan.R.id.mgenres, 37);
        sViewsWithIds.put(com.milevan.R.id.PlayButtonIcon, 38);
        sViewsWithIds.put(com.milevan.R.id.resumePlay, 39);
        sViewsWithIds.put(com.milevan.R.id.downloadMovie, 40);
        sViewsWithIds.put(com.milevan.R.id.downloadMovieImage, 41);
        sViewsWithIds.put(com.milevan.R.id.webCastMovie, 42);
        sViewsWithIds.put(com.milevan.R.id.resumeLinear, 43);
        sViewsWithIds.put(com.milevan.R.id.epResumeTitle, 44);
        sViewsWithIds.put(com.milevan.R.id.movie_premuim, 45);
        sViewsWithIds.put(com.milevan.R.id.rating_bar, 46);
        sViewsWithIds.put(com.milevan.R.id.commentsizeLinear, 47);
        sViewsWithIds.put(com.milevan.R.id.commentsize, 48);
        sViewsWithIds.put(com.milevan.R.id.RecycleViewTrailerLayout, 49);
        sViewsWithIds.put(com.milevan.R.id.ButtonPlayTrailer, 50);
        sViewsWithIds.put(com.milevan.R.id.recycler_view_cast_movie_detail, 51);
        sViewsWithIds.put(com.milevan.R.id.related_not_found, 52);
        sViewsWithIds.put(com.milevan.R.id.timeRemaning, 53);
        sViewsWithIds.put(com.milevan.R.id.text_overview_label, 54);
        sViewsWithIds.put(com.milevan.R.id.maxNativeAds, 55);
        sViewsWithIds.put(com.milevan.R.id.NavigationTabLayout, 56);
        sViewsWithIds.put(com.milevan.R.id.favoriteIcon, 57);
        sViewsWithIds.put(com.milevan.R.id.favoriteImage, 58);
        sViewsWithIds.put(com.milevan.R.id.adicionado, 59);
        sViewsWithIds.put(com.milevan.R.id.report, 60);
        sViewsWithIds.put(com.milevan.R.id.review, 61);
        sViewsWithIds.put(com.milevan.R.id.userReview, 62);
        sViewsWithIds.put(com.milevan.R.id.shareIcon, 63);
        sViewsWithIds.put(com.milevan.R.id.downloadMovie2, 64);
        sViewsWithIds.put(com.milevan.R.id.imgWownloadMovie2, 65);
        sViewsWithIds.put(com.milevan.R.id.coutinueWatchingTitle, 66);
        sViewsWithIds.put(com.milevan.R.id.rv_mylike, 67);
        sViewsWithIds.put(com.milevan.R.id.fl_adplaceholder, 68);
        sViewsWithIds.put(com.milevan.R.id.resumeProgressCheck, 69);
        sViewsWithIds.put(com.milevan.R.id.resumePlayProgress, 70);
        sViewsWithIds.put(com.milevan.R.id.resume_progress_bar, 71);
        sViewsWithIds.put(com.milevan.R.id.maxAdView, 72);
        sViewsWithIds.put(com.milevan.R.id.ad_view_container, 73);
        sViewsWithIds.put(com.milevan.R.id.adcolony_ad_container, 74);
        sViewsWithIds.put(com.milevan.R.id.VungleBannerContainerIron, 75);
        sViewsWithIds.put(com.milevan.R.id.bannerContainerIron, 76);
        sViewsWithIds.put(com.milevan.R.id.banner_container, 77);
        sViewsWithIds.put(com.milevan.R.id.unity_banner_view_container, 78);
        sViewsWithIds.put(com.milevan.R.id.appodealBannerView, 79);
        sViewsWithIds.put(com.milevan.R.id.bottom_sheet, 80);
        sViewsWithIds.put(com.milevan.R.id.progress_bar, 81);
        sViewsWithIds.put(com.milevan.R.id.rlDialog, 82);
        sViewsWithIds.put(com.milevan.R.id.lineaTime, 83);
        sViewsWithIds.put(com.milevan.R.id.view_watch_ads_to_play, 84);
        sViewsWithIds.put(com.milevan.R.id.titleWebcast, 85);
        sViewsWithIds.put(com.milevan.R.id.text_view_go_pro, 86);
        sViewsWithIds.put(com.milevan.R.id.fragment_container, 87);
    }
    /**
     * The layout's root, taken from slot 0; it is the only view whose tag the constructor clears.
     */
    @NonNull
    public final android.widget.FrameLayout rootContainer;

    public MovieDetailBinding4(@Nullable DataBindingComponent bindingComponent,
@NonNull View root) {
        // 88 slots cover indices 0 to 87, the highest slot used in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, null, sViewsWithIds));
    }
    /**
     * Receives the filled array so the casts run once mapping is complete; each cast also checks
     * that a slot holds the expected view type.
     */
    private MovieDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
@NonNull Object[] bindings) {
        // Arguments are positional, so their order must follow the parent's constructor, not slot
        // order. For example, the first argument is slot 7 and the second is slot 38. A cast type
        // that does not match the view in its slot fails with ClassCastException.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[75]
            , (android.widget.FrameLayout) bindings[73]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[76]
            , (android.widget.FrameLayout) bindings[80]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.FrameLayout) bindings[68]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.FrameLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ScrollView) bindings[10]
            , (com.milevan.util.GridItemImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[72]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.TextView) bindings[37]
            , (com.milevan.util.GridItemImageView) bindings[13]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[81]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[46]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[54]
            , (android.widget.TextView) bindings[36]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[42]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[23]
            );
        // These assignments run after the parent constructor and store slots again into named
        // fields. Several repeat slots already passed to the parent: slot 8 is both the sixth
        // parent argument and backButton, so both refer to one ImageView. Slots 0, 50 and 51 are
        // read only here.
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.backButton = (android.widget.ImageView) bindings[8];
        this.imageFavorite = (android.widget.ImageView) bindings[58];
        this.favoriteLabel = (android.widget.TextView) bindings[59];
        this.trailerButton = (android.widget.LinearLayout) bindings[50];
        this.castList = (androidx.recyclerview.widget.RecyclerView) bindings[51];
        this.ageRating = (android.widget.TextView) bindings[15];
        this.ageRatingDescription = (android.widget.TextView) bindings[17];
        this.ageRatingHeader = (android.widget.LinearLayout) bindings[16];
        // setRootTag attaches this binding to the root view, and invalidateAll, placed last so
        // every field is already set, schedules the first executeBindings.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are replaced by 0x2 alone; executeBindings reads no bits, so
                // this value only keeps hasPendingBindings true until that pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, whether the all-ones initial value or the 0x2 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for id 17 even though nothing is kept, so callers see it as set; null
        // passes the cast as well.
        if (17 == variableId) {
            // accepted but not bound to any view; only its type is checked
            ActionHandler viewModel = (ActionHandler) variable;
        }
        else {
            // Every other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so every change is ignored, and returning false
        // schedules no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without touching any view, so a pass has no visible effect beyond
        // making hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
