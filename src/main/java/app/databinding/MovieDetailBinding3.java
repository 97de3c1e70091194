/*
 * Binds the movie detail screen. mapBindings fills an 88-slot array from the inflated root using
 * the id-to-slot table. The private constructor then hands 58 views, positionally, to the
 * FullDetailBinding constructor and casts the other slots into locals or the rootLayout field.
 * Dirty state is a long of bits read and written here under synchronized(this): invalidateAll sets
 * 0x2 and executeBindings clears it. setVariable recognizes only the action handler id, and no
 * fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.milevan.R;
import com.milevan.util.GridItemImageView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import actions.ActionHandler;

public final class MovieDetailBinding3 extends FullDetailBinding {

    /**
     * The inflated root itself, read from slot 0 and kept by this class rather than the base
     * binding.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before the
     * binding is used.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps layout ids to slots 1 through 87; id 0 is absent because slot 0 is the root view.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // For example, constraintLayout goes to slot 1, which the constructor passes to the base
        // as its ConstraintLayout argument.
        viewIndexMap.put(R.id.constraintLayout, 1);
        viewIndexMap.put(R.id.myCoordinatorLayout, 2);
        viewIndexMap.put(R.id.image_movie_poster2, 3);
        viewIndexMap.put(R.id.floating_comment_icon, 4);
        viewIndexMap.put(R.id.principal, 5);
        viewIndexMap.put(R.id.toolbar, 6);
        viewIndexMap.put(R.id.MoreOptionsLinear, 7);
        viewIndexMap.put(R.id.backbutton, 8);
        viewIndexMap.put(R.id.serie_name, 9);
        viewIndexMap.put(R.id.itemDetailContainer, 10);
        viewIndexMap.put(R.id.video_playerview, 11);
        viewIndexMap.put(R.id.item_movie_image, 12);
        viewIndexMap.put(R.id.miniLogo, 13);
        viewIndexMap.put(R.id.cardTmdb, 14);
        viewIndexMap.put(R.id.classification_etaria, 15);
        viewIndexMap.put(R.id.geralDescEtaria, 16);
        viewIndexMap.put(R.id.descRating, 17);
        viewIndexMap.put(R.id.subDescRating, 18);
        viewIndexMap.put(R.id.mGenreStart, 19);
        viewIndexMap.put(R.id.overview, 20);
        viewIndexMap.put(R.id.view_islive, 21);
        viewIndexMap.put(R.id.btn_premuim, 22);
        viewIndexMap.put(R.id.youtube_player_view, 23);
        viewIndexMap.put(R.id.background_image_view, 24);
        viewIndexMap.put(R.id.imageMoviePoster, 25);
        viewIndexMap.put(R.id.placeholder_text, 26);
        viewIndexMap.put(R.id.textPrevia, 27);
        viewIndexMap.put(R.id.image_movie_poster, 28);
        viewIndexMap.put(R.id.miniPoster, 29);
        viewIndexMap.put(R.id.MovieCertification, 30);
        viewIndexMap.put(R.id.maturity_rating, 31);
        viewIndexMap.put(R.id.viewMovieCertification, 32);
        viewIndexMap.put(R.id.textMovieRelease, 33);
        viewIndexMap.put(R.id.view_movie_views, 34);
        viewIndexMap.put(R.id.rating, 35);
        viewIndexMap.put(R.id.time, 36);
        viewIndexMap.put(R.id.mgenres, 37);
        viewIndexMap.put(R.id.PlayButtonIcon, 38);
        viewIndexMap.put(R.id.resumePlay, 39);
        viewIndexMap.put(R.id.downloadMovie, 40);
        viewIndexMap.put(R.id.downloadMovieImage, 41);
        viewIndexMap.put(R.id.webCastMovie, 42);
        viewIndexMap.put(R.id.resumeLinear, 43);
        viewIndexMap.put(R.id.epResumeTitle, 44);
        viewIndexMap.put(R.id.movie_premuim, 45);
        viewIndexMap.put(R.id.rating_bar, 46);
        viewIndexMap.put(R.id.commentsizeLinear, 47);
        viewIndexMap.put(R.id.commentsize, 48);
        viewIndexMap.put(R.id.RecycleViewTrailerLayout, 49);
        viewIndexMap.put(R.id.ButtonPlayTrailer, 50);
        viewIndexMap.put(R.id.recycler_view_cast_movie_detail, 51);
        viewIndexMap.put(R.id.related_not_found, 52);
        viewIndexMap.put(R.id.timeRemaning, 53);
        viewIndexMap.put(R.id.text_overview_label, 54);
        viewIndexMap.put(R.id.maxNativeAds, 55);
        viewIndexMap.put(R.id.NavigationTabLayout, 56);
        viewIndexMap.put(R.id.favoriteIcon, 57);
        viewIndexMap.put(R.id.favoriteImage, 58);
        viewIndexMap.put(R.id.adicionado, 59);
        viewIndexMap.put(R.id.report, 60);
        viewIndexMap.put(R.id.review, 61);
        viewIndexMap.put(R.id.userReview, 62);
        viewIndexMap.put(R.id.shareIcon, 63);
        viewIndexMap.put(R.id.downloadMovie2, 64);
        viewIndexMap.put(R.id.imgWownloadMovie2, 65);
        viewIndexMap.put(R.id.coutinueWatchingTitle, 66);
        viewIndexMap.put(R.id.rv_mylike, 67);
        viewIndexMap.put(R.id.fl_adplaceholder, 68);
        viewIndexMap.put(R.id.resumeProgressCheck, 69);
        viewIndexMap.put(R.id.resumePlayProgress, 70);
        viewIndexMap.put(R.id.resume_progress_bar, 71);
        viewIndexMap.put(R.id.maxAdView, 72);
        viewIndexMap.put(R.id.ad_view_container, 73);
        viewIndexMap.put(R.id.adcolony_ad_container, 74);
        viewIndexMap.put(R.id.VungleBannerContainerIron, 75);
        viewIndexMap.put(R.id.bannerContainerIron, 76);
        viewIndexMap.put(R.id.banner_container, 77);
        viewIndexMap.put(R.id.unity_banner_view_container, 78);
        viewIndexMap.put(R.id.appodealBannerView, 79);
        viewIndexMap.put(R.id.bottom_sheet, 80);
        viewIndexMap.put(R.id.progress_bar, 81);
        viewIndexMap.put(R.id.rlDialog, 82);
        viewIndexMap.put(R.id.lineaTime, 83);
        viewIndexMap.put(R.id.view_watch_ads_to_play, 84);
        viewIndexMap.put(R.id.titleWebcast, 85);
        viewIndexMap.put(R.id.text_view_go_pro, 86);
        viewIndexMap.put(R.id.fragment_container, 87);
    }

    public MovieDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 88 slots are the highest mapped index, 87, plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, null, viewIndexMap));
    }

    private MovieDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match FullDetailBinding's parameter list exactly. The first argument is
        // slot 50 (ButtonPlayTrailer) and the second is slot 7 (MoreOptionsLinear). Swapping two
        // slots of the same view type still compiles but wires the wrong view, while a type
        // mismatch throws ClassCastException at inflation.
        super(bindingComponent, root,
                (LinearLayout) bindings[50],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[38],
                (FrameLayout) bindings[75],
                (FrameLayout) bindings[73],
                (BannerView) bindings[79],
                (AppCompatImageView) bindings[24],
                (LinearLayout) bindings[77],
                (FrameLayout) bindings[76],
                (FrameLayout) bindings[80],
                (TextView) bindings[15],
                (TextView) bindings[48],
                (LinearLayout) bindings[47],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[17],
                (LinearLayout) bindings[40],
                (ImageView) bindings[41],
                (TextView) bindings[44],
                (LinearLayout) bindings[57],
                (ImageView) bindings[58],
                (FrameLayout) bindings[68],
                (FloatingActionButton) bindings[4],
                (FrameLayout) bindings[87],
                (LinearLayout) bindings[16],
                (AppCompatImageView) bindings[25],
                (ScrollView) bindings[10],
                (GridItemImageView) bindings[12],
                (TextView) bindings[31],
                (FrameLayout) bindings[72],
                (FrameLayout) bindings[55],
                (TextView) bindings[37],
                (GridItemImageView) bindings[13],
                (TextView) bindings[45],
                (ReadMoreTextView) bindings[20],
                (LinearLayout) bindings[81],
                (AppCompatRatingBar) bindings[46],
                (RecyclerView) bindings[51],
                (LinearLayout) bindings[52],
                (LinearLayout) bindings[60],
                (LinearLayout) bindings[43],
                (LinearLayout) bindings[39],
                (ProgressBar) bindings[71],
                (ProgressBar) bindings[69],
                (LinearLayout) bindings[61],
                (RecyclerView) bindings[67],
                (TextView) bindings[9],
                (LinearLayout) bindings[63],
                (TextView) bindings[18],
                (TextView) bindings[33],
                (ReadMoreTextView) bindings[54],
                (TextView) bindings[53],
                (RelativeLayout) bindings[78],
                (TextView) bindings[62],
                (FrameLayout) bindings[11],
                (TextView) bindings[32],
                (TextView) bindings[34],
                (LinearLayout) bindings[42]);
        // Views the base binding does not hold; the casts still check the inflated layout
        LinearLayout navigationTabLayout = (LinearLayout) bindings[56];
        // Slot 0, the 58 base arguments and these 29 local casts together touch every index from 0
        // to 87 exactly once.
        LinearLayout recycleViewTrailerLayout = (LinearLayout) bindings[49];
        RelativeLayout adcolonyAdContainer = (RelativeLayout) bindings[74];
        TextView adicionado = (TextView) bindings[59];
        ImageView backbutton = (ImageView) bindings[8];
        Button btnPremuim = (Button) bindings[22];
        CardView cardTmdb = (CardView) bindings[14];
        TextView coutinueWatchingTitle = (TextView) bindings[66];
        LinearLayout downloadMovie2 = (LinearLayout) bindings[64];
        // The local names do not follow the ids: slot 28 is image_movie_poster, while slot 3, read
        // on the next line, is image_movie_poster2.
        GridItemImageView imageMoviePoster2 = (GridItemImageView) bindings[28];
        GridItemImageView imageMoviePoster3 = (GridItemImageView) bindings[3];
        ImageView imgWownloadMovie2 = (ImageView) bindings[65];
        LinearLayout lineaTime = (LinearLayout) bindings[83];
        TextView mGenreStart = (TextView) bindings[19];
        GridItemImageView miniPoster = (GridItemImageView) bindings[29];
        CoordinatorLayout myCoordinatorLayout = (CoordinatorLayout) bindings[2];
        LinearLayout placeholderText = (LinearLayout) bindings[26];
        LinearLayout principal = (LinearLayout) bindings[5];
        TextView rating = (TextView) bindings[35];
        LinearLayout resumePlayProgress = (LinearLayout) bindings[70];
        LinearLayout rlDialog = (LinearLayout) bindings[82];
        TextView textPrevia = (TextView) bindings[27];
        LinearLayout textViewGoPro = (LinearLayout) bindings[86];
        TextView time = (TextView) bindings[36];
        TextView titleWebcast = (TextView) bindings[85];
        Toolbar toolbar = (Toolbar) bindings[6];
        TextView viewIslive = (TextView) bindings[21];
        LinearLayout viewWatchAdsToPlay = (LinearLayout) bindings[84];
        YouTubePlayerView youtubePlayerView = (YouTubePlayerView) bindings[23];
        // Slot 0 is the inflated root and must be a FrameLayout for this cast to succeed.
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the plain view tag on the root, so the binding's own root tag set next is the one
        // that identifies it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, because onFieldChange never reports a
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the binding variable id of the action handler
        if (17 == variableId) {
            ActionHandler actionHandler = (ActionHandler) variable;
        }
        else {
            // Any other id returns false, meaning this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flags only; no view is updated.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }
}
