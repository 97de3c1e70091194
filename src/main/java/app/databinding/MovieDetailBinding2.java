/*
 * Binds a video-detail layout: it finds views by id, casts them to their widget types and hands
 * them to the VideoDetailBinding constructor, keeping the root FrameLayout for itself. Binding
 * state is one dirtyFlags word guarded by synchronized(this). invalidateAll sets it to 0x4 and
 * requests a rebind, a change on local field 0 ORs in 0x1, and executeBindings resets it to zero
 * without updating any view. hasPendingBindings reports whether that word is nonzero, and
 * setVariable recognises two variable ids, checking the type of each value by casting it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util3.CastViewModel;

public final class MovieDetailBinding2 extends VideoDetailBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Gives each layout view id a slot number from 1 to 77, which mapBindings uses as an index
        // into the bindings array; for example, the view with id ButtonPlayTrailer lands in
        // bindings[62]. Every number must stay unique and below 78, the array size passed to
        // mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.milevan.R.id.constraintLayout, 1);
        viewIdMap.put(com.milevan.R.id.serieCoordinator, 2);
        viewIdMap.put(com.milevan.R.id.floating_comment_icon, 3);
        viewIdMap.put(com.milevan.R.id.principal, 4);
        viewIdMap.put(com.milevan.R.id.appbar, 5);
        viewIdMap.put(com.milevan.R.id.toolbar, 6);
        viewIdMap.put(com.milevan.R.id.MoreOptionsLinear, 7);
        viewIdMap.put(com.milevan.R.id.backbutton, 8);
        viewIdMap.put(com.milevan.R.id.serie_name, 9);
        viewIdMap.put(com.milevan.R.id.scrollView, 10);
        viewIdMap.put(com.milevan.R.id.youtube_player_view, 11);
        viewIdMap.put(com.milevan.R.id.background_image_view, 12);
        viewIdMap.put(com.milevan.R.id.imageMoviePoster, 13);
        viewIdMap.put(com.milevan.R.id.placeholder_text, 14);
        viewIdMap.put(com.milevan.R.id.textPrevia, 15);
        viewIdMap.put(com.milevan.R.id.serieTitle, 16);
        viewIdMap.put(com.milevan.R.id.MovieCertification, 17);
        viewIdMap.put(com.milevan.R.id.maturity_rating, 18);
        viewIdMap.put(com.milevan.R.id.viewMovieCertification, 19);
        viewIdMap.put(com.milevan.R.id.movie_premuim, 20);
        viewIdMap.put(com.milevan.R.id.mrelease, 21);
        viewIdMap.put(com.milevan.R.id.view_movie_views, 22);
        viewIdMap.put(com.milevan.R.id.view_movie_rating, 23);
        viewIdMap.put(com.milevan.R.id.mseason, 24);
        viewIdMap.put(com.milevan.R.id.mgenres, 25);
        viewIdMap.put(com.milevan.R.id.textEpisodios, 26);
        viewIdMap.put(com.milevan.R.id.serieOverview, 27);
        viewIdMap.put(com.milevan.R.id.NavigationTabLayout, 28);
        viewIdMap.put(com.milevan.R.id.favoriteIcon, 29);
        viewIdMap.put(com.milevan.R.id.favoriteImage, 30);
        viewIdMap.put(com.milevan.R.id.adicionado, 31);
        viewIdMap.put(com.milevan.R.id.report, 32);
        viewIdMap.put(com.milevan.R.id.review, 33);
        viewIdMap.put(com.milevan.R.id.userReview, 34);
        viewIdMap.put(com.milevan.R.id.shareIcon, 35);
        viewIdMap.put(com.milevan.R.id.downloadMovie2, 36);
        viewIdMap.put(com.milevan.R.id.imgWownloadMovie2, 37);
        viewIdMap.put(com.milevan.R.id.barra, 38);
        viewIdMap.put(com.milevan.R.id.season_picker, 39);
        viewIdMap.put(com.milevan.R.id.selected_season_text, 40);
        viewIdMap.put(com.milevan.R.id.imageSeason, 41);
        viewIdMap.put(com.milevan.R.id.episodesFiltre, 42);
        viewIdMap.put(com.milevan.R.id.episodesFiltreIcon, 43);
        viewIdMap.put(com.milevan.R.id.separator, 44);
        viewIdMap.put(com.milevan.R.id.totalEpisodes, 45);
        viewIdMap.put(com.milevan.R.id.recycler_view_episodes, 46);
        viewIdMap.put(com.milevan.R.id.detalhes, 47);
        viewIdMap.put(com.milevan.R.id.text_view_overview, 48);
        viewIdMap.put(com.milevan.R.id.serieOverview2, 49);
        viewIdMap.put(com.milevan.R.id.recycler_view_cast, 50);
        viewIdMap.put(com.milevan.R.id.maxNativeAds, 51);
        viewIdMap.put(com.milevan.R.id.topResume, 52);
        viewIdMap.put(com.milevan.R.id.resumePlay, 53);
        viewIdMap.put(com.milevan.R.id.resumePlayTitle, 54);
        viewIdMap.put(com.milevan.R.id.timeRemaning, 55);
        viewIdMap.put(com.milevan.R.id.linear_resume_progress_bar, 56);
        viewIdMap.put(com.milevan.R.id.resume_progress_bar, 57);
        viewIdMap.put(com.milevan.R.id.rating_bar, 58);
        viewIdMap.put(com.milevan.R.id.commentsizeLinear, 59);
        viewIdMap.put(com.milevan.R.id.commentsize, 60);
        viewIdMap.put(com.milevan.R.id.RecycleViewTrailerLayout, 61);
        viewIdMap.put(com.milevan.R.id.ButtonPlayTrailer, 62);
        viewIdMap.put(com.milevan.R.id.recycler_view_cast_movie_detail, 63);
        viewIdMap.put(com.milevan.R.id.fl_adplaceholder, 64);
        viewIdMap.put(com.milevan.R.id.planets_spinner, 65);
        viewIdMap.put(com.milevan.R.id.coutinueWatchingTitle, 66);
        viewIdMap.put(com.milevan.R.id.rv_mylike, 67);
        viewIdMap.put(com.milevan.R.id.related_not_found, 68);
        viewIdMap.put(com.milevan.R.id.progress_bar, 69);
        viewIdMap.put(com.milevan.R.id.ad_view_container, 70);
        viewIdMap.put(com.milevan.R.id.maxAdView, 71);
        viewIdMap.put(com.milevan.R.id.banner_container, 72);
        viewIdMap.put(com.milevan.R.id.VungleBannerContainerIron, 73);
        viewIdMap.put(com.milevan.R.id.unity_banner_view_container, 74);
        viewIdMap.put(com.milevan.R.id.appodealBannerView, 75);
        viewIdMap.put(com.milevan.R.id.bannerContainerIron, 76);
        viewIdMap.put(com.milevan.R.id.fragment_container, 77);
    }

    // views
    @NonNull
    public final FrameLayout rootFrameLayout;


    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true from construction onward; the
     * constructor's invalidateAll then narrows it to 0x4.
     */
    public long dirtyFlags = -1;

    public MovieDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 78-entry array: one slot per
        // viewIdMap entry plus slot 0, which is read back as the root. null is passed for included
        // layouts.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 78, null, viewIdMap));
    }

    private MovieDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each cast picks a slot by its viewIdMap number and must match the widget type at that
        // id, or a ClassCastException is thrown. Java matches arguments by position, so their
        // order must follow the VideoDetailBinding constructor's parameters. For example, the
        // first argument, bindings[62], is ButtonPlayTrailer cast to LinearLayout, and the last,
        // bindings[11], is youtube_player_view cast to YouTubePlayerView. A slot that mapBindings
        // left null passes through the cast as null.
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[62]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.FrameLayout) bindings[73]
                , (android.widget.FrameLayout) bindings[70]
                , (com.appodeal.ads.BannerView) bindings[75]
                , (android.widget.ImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[72]
                , (android.widget.FrameLayout) bindings[76]
                , (android.widget.TextView) bindings[60]
                , (android.widget.LinearLayout) bindings[59]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.FrameLayout) bindings[64]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
                , (android.widget.FrameLayout) bindings[77]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.TextView) bindings[18]
                , (android.widget.FrameLayout) bindings[71]
                , (android.widget.FrameLayout) bindings[51]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[14]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[65]
                , (android.widget.LinearLayout) bindings[69]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[58]
                , (androidx.recyclerview.widget.RecyclerView) bindings[63]
                , (androidx.recyclerview.widget.RecyclerView) bindings[46]
                , (android.widget.LinearLayout) bindings[68]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.TextView) bindings[54]
                , (android.widget.ProgressBar) bindings[57]
                , (android.widget.LinearLayout) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[67]
                , (android.widget.ScrollView) bindings[10]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.view.View) bindings[44]
                , (android.widget.TextView) bindings[9]
                , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[27]
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[55]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.TextView) bindings[45]
                , (android.widget.RelativeLayout) bindings[74]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[11]);
        // Slot 0 is kept as rootFrameLayout, so the layout's root element must be a FrameLayout or
        // this cast throws.
        this.rootFrameLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from this view before the binding is attached to
        // the root.
        this.rootFrameLayout.setTag(null);
        // Ties this binding to root so it can later be looked up from the view.
        setRootTag(root);
        // Sets dirtyFlags to 0x4 and schedules a rebind through the superclass.
        invalidateAll();
    }

    /**
     * Receives the index of a local observable field and a change id. Only field 0 is handled, and
     * its object is cast to CastViewModel, so any other type at field 0 throws ClassCastException.
     * A true result tells the caller that a rebind is needed; every other field index returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int index, Object o, int index1) {
        switch (index) {
            case 0: {
                return onAppViewModel(index1, (CastViewModel) o);
            }
        }
        return false;
    }
    /**
     * Raises bit 0x1 only for change id 0 and returns true; other ids leave the flags alone and
     * return false. Example: with dirtyFlags at 0x4 after invalidateAll, change id 0 leaves 0x5,
     * while change id 7 returns false and keeps 0x4.
     */
    private boolean onAppViewModel(int index, CastViewModel object) {
        switch (index) {
            case 0: {
                synchronized (this) {
                    // OR keeps any bits already set, such as a pending 0x4; the lock stops this
                    // read-modify-write from racing with executeBindings clearing the word.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only clears the pending flags; no view is written, so a rebind leaves every view as it was.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the long under the same lock its writers hold, so a value written on another
        // thread is seen whole and up to date.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites rather than ORs, so a pending 0x1 from a field change is dropped and only 0x4
     * remains; requestRebind runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true for ids 17 and 3 and false for any other id. A value of the wrong type throws
     * ClassCastException, while null passes the cast and still returns true. Example:
     * setVariable(3, null) returns true and setVariable(5, x) returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // the casts only check the variable's type; nothing is stored
        if (17 == variableId) {
            actions.ActionHandler actionHandler = (actions.ActionHandler) variable;
        }
        else if (3 == variableId) {
            CastViewModel viewModel = (CastViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


}
