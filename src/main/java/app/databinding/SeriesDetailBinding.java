/*
 * Wires the series detail screen's views into the parent binding's fields: the constructor
 * collects views by id into a slot array through sViewsWithIds and passes each slot to the parent
 * constructor. Data binding here is limited to flag bookkeeping. setVariable accepts ids 3 and 17
 * without storing them, a CastViewModel change on local field 0 sets bit 0x1, invalidateAll sets
 * 0x4, and executeBindings clears every bit without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.milevan.R;
import com.milevan.util.GridItemImageView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import app.util3.CastViewModel;

/**
 * Adds the root frame layout from slot 0 to the views held by the parent binding.
 */
public final class SeriesDetailBinding extends MovieDetailBinding5 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Bit 0x1 marks a view model change and 0x4 a full invalidation; any nonzero value means a
     * rebind is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.serieCoordinator, 2);
        sViewsWithIds.put(R.id.floating_comment_icon, 3);
        sViewsWithIds.put(R.id.principal, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.MoreOptionsLinear, 7);
        sViewsWithIds.put(R.id.backbutton, 8);
        sViewsWithIds.put(R.id.serie_name, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.youtube_player_view, 11);
        sViewsWithIds.put(R.id.background_image_view, 12);
        sViewsWithIds.put(R.id.imageMoviePoster, 13);
        sViewsWithIds.put(R.id.placeholder_text, 14);
        sViewsWithIds.put(R.id.textPrevia, 15);
        sViewsWithIds.put(R.id.item_movie_image, 16);
        sViewsWithIds.put(R.id.miniLogo, 17);
        sViewsWithIds.put(R.id.title_informativo, 18);
        sViewsWithIds.put(R.id.cardTmdb, 19);
        sViewsWithIds.put(R.id.classification_etaria, 20);
        sViewsWithIds.put(R.id.geralDescEtaria, 21);
        sViewsWithIds.put(R.id.descRating, 22);
        sViewsWithIds.put(R.id.subDescRating, 23);
        sViewsWithIds.put(R.id.mGenreStart, 24);
        sViewsWithIds.put(R.id.overview, 25);
        sViewsWithIds.put(R.id.view_islive, 26);
        sViewsWithIds.put(R.id.btn_premuim, 27);
        sViewsWithIds.put(R.id.serieTitle, 28);
        sViewsWithIds.put(R.id.MovieCertification, 29);
        sViewsWithIds.put(R.id.maturity_rating, 30);
        sViewsWithIds.put(R.id.viewMovieCertification, 31);
        sViewsWithIds.put(R.id.movie_premuim, 32);
        sViewsWithIds.put(R.id.mrelease, 33);
        sViewsWithIds.put(R.id.view_movie_views, 34);
        sViewsWithIds.put(R.id.view_movie_rating, 35);
        sViewsWithIds.put(R.id.mseason, 36);
        sViewsWithIds.put(R.id.mgenres, 37);
        sViewsWithIds.put(R.id.textEpisodios, 38);
        sViewsWithIds.put(R.id.serieOverview, 39);
        sViewsWithIds.put(R.id.NavigationTabLayout, 40);
        sViewsWithIds.put(R.id.favoriteIcon, 41);
        sViewsWithIds.put(R.id.favoriteImage, 42);
        sViewsWithIds.put(R.id.adicionado, 43);
        sViewsWithIds.put(R.id.report, 44);
        sViewsWithIds.put(R.id.review, 45);
        sViewsWithIds.put(R.id.userReview, 46);
        sViewsWithIds.put(R.id.shareIcon, 47);
        sViewsWithIds.put(R.id.downloadMovie2, 48);
        sViewsWithIds.put(R.id.imgWownloadMovie2, 49);
        sViewsWithIds.put(R.id.barra, 50);
        sViewsWithIds.put(R.id.season_picker, 51);
        sViewsWithIds.put(R.id.selected_season_text, 52);
        sViewsWithIds.put(R.id.imageSeason, 53);
        sViewsWithIds.put(R.id.episodesFiltre, 54);
        sViewsWithIds.put(R.id.episodesFiltreIcon, 55);
        sViewsWithIds.put(R.id.separator, 56);
        sViewsWithIds.put(R.id.totalEpisodes, 57);
        sViewsWithIds.put(R.id.recycler_view_episodes, 58);
        sViewsWithIds.put(R.id.coutinueWatchingTitle, 59);
        sViewsWithIds.put(R.id.rv_mylike, 60);
        sViewsWithIds.put(R.id.detalhes, 61);
        sViewsWithIds.put(R.id.text_view_overview, 62);
        sViewsWithIds.put(R.id.serieOverview2, 63);
        sViewsWithIds.put(R.id.recycler_view_cast, 64);
        sViewsWithIds.put(R.id.maxNativeAds, 65);
        sViewsWithIds.put(R.id.topResume, 66);
        sViewsWithIds.put(R.id.resumePlay, 67);
        sViewsWithIds.put(R.id.resumePlayTitle, 68);
        sViewsWithIds.put(R.id.timeRemaning, 69);
        sViewsWithIds.put(R.id.linear_resume_progress_bar, 70);
        sViewsWithIds.put(R.id.resume_progress_bar, 71);
        sViewsWithIds.put(R.id.rating_bar, 72);
        sViewsWithIds.put(R.id.commentsizeLinear, 73);
        sViewsWithIds.put(R.id.commentsize, 74);
        sViewsWithIds.put(R.id.RecycleViewTrailerLayout, 75);
        sViewsWithIds.put(R.id.ButtonPlayTrailer, 76);
        sViewsWithIds.put(R.id.recycler_view_cast_movie_detail, 77);
        sViewsWithIds.put(R.id.fl_adplaceholder, 78);
        sViewsWithIds.put(R.id.planets_spinner, 79);
        sViewsWithIds.put(R.id.related_not_found, 80);
        sViewsWithIds.put(R.id.progress_bar, 81);
        sViewsWithIds.put(R.id.ad_view_container, 82);
        sViewsWithIds.put(R.id.maxAdView, 83);
        sViewsWithIds.put(R.id.banner_container, 84);
        sViewsWithIds.put(R.id.VungleBannerContainerIron, 85);
        sViewsWithIds.put(R.id.unity_banner_view_container, 86);
        sViewsWithIds.put(R.id.appodealBannerView, 87);
        sViewsWithIds.put(R.id.bannerContainerIron, 88);
        sViewsWithIds.put(R.id.fragment_container, 89);
    }

    public SeriesDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ninety slots hold indices 0 through 89, so the array reaches the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, null, sViewsWithIds));
    }

    private SeriesDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not slot order, so each
        // index must match the view type it is cast to; a mismatched index fails the cast with
        // ClassCastException.
        super(bindingComponent, root, ((LinearLayout) bindings[7]), ((FrameLayout) bindings[85]), ((FrameLayout) bindings[82]), ((TextView) bindings[43]), ((AppBarLayout) bindings[5]), ((BannerView) bindings[87]), ((LinearLayout) bindings[84]), ((FrameLayout) bindings[88]), ((TextView) bindings[20]), ((TextView) bindings[74]), ((LinearLayout) bindings[73]), ((ConstraintLayout) bindings[1]), ((TextView) bindings[22]), ((LinearLayout) bindings[41]), ((ImageView) bindings[42]), ((FrameLayout) bindings[78]), ((FloatingActionButton) bindings[3]), ((FrameLayout) bindings[89]), ((LinearLayout) bindings[21]), ((AppCompatImageView) bindings[13]), ((ImageView) bindings[53]), ((GridItemImageView) bindings[16]), ((LinearLayout) bindings[70]), ((FrameLayout) bindings[83]), ((FrameLayout) bindings[65]), ((TextView) bindings[37]), ((GridItemImageView) bindings[17]), ((TextView) bindings[33]), ((TextView) bindings[36]), ((ReadMoreTextView) bindings[25]), ((SmartMaterialSpinner) bindings[79]), ((LinearLayout) bindings[4]), ((LinearLayout) bindings[81]), ((AppCompatRatingBar) bindings[72]), ((RecyclerView) bindings[58]), ((LinearLayout) bindings[80]), ((LinearLayout) bindings[44]), ((LinearLayout) bindings[67]), ((TextView) bindings[68]), ((ProgressBar) bindings[71]), ((LinearLayout) bindings[45]), ((RecyclerView) bindings[60]), ((ScrollView) bindings[10]), ((LinearLayout) bindings[51]), ((TextView) bindings[52]), ((View) bindings[56]), ((TextView) bindings[9]), ((ReadMoreTextView) bindings[39]), ((TextView) bindings[28]), ((LinearLayout) bindings[47]), ((TextView) bindings[23]), ((TextView) bindings[38]), ((TextView) bindings[69]), ((LinearLayout) bindings[66]), ((TextView) bindings[57]), ((TextView) bindings[46]), ((TextView) bindings[35]), ((TextView) bindings[34]), ((YouTubePlayerView) bindings[11]));
        // This all-bits value is replaced by 0x4 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -0x1L;
        this.mboundView0 = ((FrameLayout) bindings[0]);
        // Slot 31 is assigned to certificationText after the super call instead of through the
        // parent constructor.
        this.certificationText = (TextView) bindings[31];
        // commentsCount comes from a direct id lookup on the root instead of the slot array, and
        // is null when no view with that id exists under root.
        this.commentsCount = root.findViewById(R.id.comments_count);
        // Clears the tag used during slot mapping; setRootTag then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit and schedules a rebind, so a new binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bVal;
        // Ids 3 and 17 are reported as handled and return true, but the passed value is not
        // stored; any other id returns false.
        switch (variableId) {
            case 3: {
                bVal = true;
                break;
            }
            case 17: {
                bVal = true;
                break;
            }
            default: {
                bVal = false;
            }
        }
        return bVal;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed, to the CastViewModel handler; every other local id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0: {
                return onViewModelChange(((CastViewModel) object), fieldId);
            }
        }
        return false;
    }
    private boolean onViewModelChange(CastViewModel Model, int fieldId) {
        boolean rebind = false;
        // fieldId 0 sets bit 0x1 and asks for a rebind by returning true; other property ids leave
        // the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return rebind;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so bits already set, such as 0x1, are replaced by the single
        // invalidation bit.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, 0x1 or 0x4, means bindings are pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears all bits under the lock without updating views; afterwards hasPendingBindings
        // returns false until another change or invalidation.
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }
}
