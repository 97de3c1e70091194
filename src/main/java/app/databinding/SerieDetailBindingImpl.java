/*
 * Binds the series detail screen's layout to named view fields without pushing any data into those
 * views. The static table maps 88 layout ids to slots 1 through 88; mapBindings fills an 89-slot
 * array with slot 0 as the root FrameLayout, and the private constructor casts chosen slots into
 * the parent binding's constructor. A single dirty-flag word, guarded by synchronizing on this,
 * records pending work: invalidateAll and onFieldChange set bits, hasPendingBindings reads them,
 * and executeBindings clears them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import actions.ActionHandler;
import app.util3.CastViewModel;

public final class SerieDetailBindingImpl extends SerieDetailBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; for example
     * R.id.ButtonPlayTrailer goes to slot 75, and bindings[75] is the first view cast in the
     * constructor below. Slot numbers must stay in step with those casts, since a mismatch gives a
     * ClassCastException or puts the wrong view in a field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.milevan.R.id.constraintLayout, 1);
        sViewsWithIds.put(com.milevan.R.id.serieCoordinator, 2);
        sViewsWithIds.put(com.milevan.R.id.floating_comment_icon, 3);
        sViewsWithIds.put(com.milevan.R.id.principal, 4);
        sViewsWithIds.put(com.milevan.R.id.appbar, 5);
        sViewsWithIds.put(com.milevan.R.id.toolbar, 6);
        sViewsWithIds.put(com.milevan.R.id.MoreOptionsLinear, 7);
        sViewsWithIds.put(com.milevan.R.id.backbutton, 8);
        sViewsWithIds.put(com.milevan.R.id.serie_name, 9);
        sViewsWithIds.put(com.milevan.R.id.scrollView, 10);
        sViewsWithIds.put(com.milevan.R.id.youtube_player_view, 11);
        sViewsWithIds.put(com.milevan.R.id.background_image_view, 12);
        sViewsWithIds.put(com.milevan.R.id.imageMoviePoster, 13);
        sViewsWithIds.put(com.milevan.R.id.placeholder_text, 14);
        sViewsWithIds.put(com.milevan.R.id.textPrevia, 15);
        sViewsWithIds.put(com.milevan.R.id.item_movie_image, 16);
        sViewsWithIds.put(com.milevan.R.id.miniLogo, 17);
        sViewsWithIds.put(com.milevan.R.id.cardTmdb, 18);
        sViewsWithIds.put(com.milevan.R.id.classification_etaria, 19);
        sViewsWithIds.put(com.milevan.R.id.geralDescEtaria, 20);
        sViewsWithIds.put(com.milevan.R.id.descRating, 21);
        sViewsWithIds.put(com.milevan.R.id.subDescRating, 22);
        sViewsWithIds.put(com.milevan.R.id.mGenreStart, 23);
        sViewsWithIds.put(com.milevan.R.id.overview, 24);
        sViewsWithIds.put(com.milevan.R.id.view_islive, 25);
        sViewsWithIds.put(com.milevan.R.id.btn_premuim, 26);
        sViewsWithIds.put(com.milevan.R.id.serieTitle, 27);
        sViewsWithIds.put(com.milevan.R.id.MovieCertification, 28);
        sViewsWithIds.put(com.milevan.R.id.maturity_rating, 29);
        sViewsWithIds.put(com.milevan.R.id.viewMovieCertification, 30);
        sViewsWithIds.put(com.milevan.R.id.movie_premuim, 31);
        sViewsWithIds.put(com.milevan.R.id.mrelease, 32);
        sViewsWithIds.put(com.milevan.R.id.view_movie_views, 33);
        sViewsWithIds.put(com.milevan.R.id.view_movie_rating, 34);
        sViewsWithIds.put(com.milevan.R.id.mseason, 35);
        sViewsWithIds.put(com.milevan.R.id.mgenres, 36);
        sViewsWithIds.put(com.milevan.R.id.textEpisodios, 37);
        sViewsWithIds.put(com.milevan.R.id.serieOverview, 38);
        sViewsWithIds.put(com.milevan.R.id.NavigationTabLayout, 39);
        sViewsWithIds.put(com.milevan.R.id.favoriteIcon, 40);
        sViewsWithIds.put(com.milevan.R.id.favoriteImage, 41);
        sViewsWithIds.put(com.milevan.R.id.adicionado, 42);
        sViewsWithIds.put(com.milevan.R.id.report, 43);
        sViewsWithIds.put(com.milevan.R.id.review, 44);
        sViewsWithIds.put(com.milevan.R.id.userReview, 45);
        sViewsWithIds.put(com.milevan.R.id.shareIcon, 46);
        sViewsWithIds.put(com.milevan.R.id.downloadMovie2, 47);
        sViewsWithIds.put(com.milevan.R.id.imgWownloadMovie2, 48);
        sViewsWithIds.put(com.milevan.R.id.barra, 49);
        sViewsWithIds.put(com.milevan.R.id.season_picker, 50);
        sViewsWithIds.put(com.milevan.R.id.selected_season_text, 51);
        sViewsWithIds.put(com.milevan.R.id.imageSeason, 52);
        sViewsWithIds.put(com.milevan.R.id.episodesFiltre, 53);
        sViewsWithIds.put(com.milevan.R.id.episodesFiltreIcon, 54);
        sViewsWithIds.put(com.milevan.R.id.separator, 55);
        sViewsWithIds.put(com.milevan.R.id.totalEpisodes, 56);
        sViewsWithIds.put(com.milevan.R.id.recycler_view_episodes, 57);
        sViewsWithIds.put(com.milevan.R.id.coutinueWatchingTitle, 58);
        sViewsWithIds.put(com.milevan.R.id.rv_mylike, 59);
        sViewsWithIds.put(com.milevan.R.id.detalhes, 60);
        sViewsWithIds.put(com.milevan.R.id.text_view_overview, 61);
        sViewsWithIds.put(com.milevan.R.id.serieOverview2, 62);
        sViewsWithIds.put(com.milevan.R.id.recycler_view_cast, 63);
        sViewsWithIds.put(com.milevan.R.id.maxNativeAds, 64);
        sViewsWithIds.put(com.milevan.R.id.topResume, 65);
        sViewsWithIds.put(com.milevan.R.id.resumePlay, 66);
        sViewsWithIds.put(com.milevan.R.id.resumePlayTitle, 67);
        sViewsWithIds.put(com.milevan.R.id.timeRemaning, 68);
        sViewsWithIds.put(com.milevan.R.id.linear_resume_progress_bar, 69);
        sViewsWithIds.put(com.milevan.R.id.resume_progress_bar, 70);
        sViewsWithIds.put(com.milevan.R.id.rating_bar, 71);
        sViewsWithIds.put(com.milevan.R.id.commentsizeLinear, 72);
        sViewsWithIds.put(com.milevan.R.id.commentsize, 73);
        sViewsWithIds.put(com.milevan.R.id.RecycleViewTrailerLayout, 74);
        sViewsWithIds.put(com.milevan.R.id.ButtonPlayTrailer, 75);
        sViewsWithIds.put(com.milevan.R.id.recycler_view_cast_movie_detail, 76);
        sViewsWithIds.put(com.milevan.R.id.fl_adplaceholder, 77);
        sViewsWithIds.put(com.milevan.R.id.planets_spinner, 78);
        sViewsWithIds.put(com.milevan.R.id.related_not_found, 79);
        sViewsWithIds.put(com.milevan.R.id.progress_bar, 80);
        sViewsWithIds.put(com.milevan.R.id.ad_view_container, 81);
        sViewsWithIds.put(com.milevan.R.id.maxAdView, 82);
        sViewsWithIds.put(com.milevan.R.id.banner_container, 83);
        sViewsWithIds.put(com.milevan.R.id.VungleBannerContainerIron, 84);
        sViewsWithIds.put(com.milevan.R.id.unity_banner_view_container, 85);
        sViewsWithIds.put(com.milevan.R.id.appodealBannerView, 86);
        sViewsWithIds.put(com.milevan.R.id.bannerContainerIron, 87);
        sViewsWithIds.put(com.milevan.R.id.fragment_container, 88);
    }
    /**
     * Bit set of pending work, read and written only inside synchronized(this); bit 0x1 comes from
     * a CastViewModel field change and 0x4 from invalidateAll. The initial -1L, all bits set, is
     * replaced by 0x4L when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public SerieDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull 
            View root) {
        // mapBindings walks root and returns 89 slots, index 0 for the root and 1 to 88 from
        // sViewsWithIds; the null argument means no included layouts are mapped. The array then
        // goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, null, sViewsWithIds));
    }
    private SerieDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order, so this
        // sequence of casts is fixed by that signature; each cast must match the view's real class
        // in the layout or construction throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[84]
            , (android.widget.FrameLayout) bindings[81]
            , (com.appodeal.ads.BannerView) bindings[86]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.FrameLayout) bindings[87]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[73]
            , (android.widget.LinearLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.FrameLayout) bindings[77]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.FrameLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[52]
            , (com.milevan.util.GridItemImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[82]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.TextView) bindings[36]
            , (com.milevan.util.GridItemImageView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[24]
            , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[78]
            , (android.widget.LinearLayout) bindings[80]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.ProgressBar) bindings[70]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[55]
            , (android.widget.TextView) bindings[9]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[68]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[56]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 holds the root view itself, which is why the entries in sViewsWithIds start at 1.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain view tag once mapBindings has finished reading the layout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Comes last because it sets the dirty flags and requests a rebind, which relies on every
        // field above being assigned.
        invalidateAll();
    }

    /**
     * Marks everything dirty by overwriting the flags with bit 0x4, dropping any 0x1 bit already
     * set, then asks the framework to schedule an executeBindings pass rather than running one
     * immediately.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set; right after construction the flags are 0x4, so
     * this returns true until executeBindings runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts variable ids 17 and 3 by casting the value to ActionHandler or CastViewModel and
     * returning true; any other id returns false. A wrong type fails only as a ClassCastException
     * from the cast, while null passes the cast and is accepted.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // the values are only type-checked; nothing is bound from them
        if (17 == variableId) {
            ActionHandler actionHandler = (ActionHandler) variable;
        }
        else if (3 == variableId) {
            CastViewModel castViewModel = (CastViewModel) variable;
        }
        else {
            // False tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called when an observed object reports a change; only local field 0, holding a
     * CastViewModel, is handled. Field id 0 sets dirty bit 0x1 and returns true; any other field
     * id, or any other local field, returns false and leaves the flags untouched.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                CastViewModel castViewModel = (CastViewModel) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            // The OR keeps bits already pending, for example 0x4 | 0x1 gives 0x5.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Clears every dirty bit under the lock, so hasPendingBindings returns false until
     * invalidateAll or onFieldChange sets a bit again; no view is updated here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
