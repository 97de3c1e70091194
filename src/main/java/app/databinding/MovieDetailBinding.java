/*
 * Binding for a layout whose long list of views is forwarded to DetailsScrollBinding, plus a table
 * of view ids numbered 1 to 36. Its only state is mDirtyFlags: invalidateAll sets it to 1 and
 * calls requestRebind, hasPendingBindings reports whether it is non-zero, and executeBindings
 * resets it to 0 without writing to any view. setVariable and onFieldChange give fixed replies,
 * true and false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.milevan.R;
import com.milevan.util.GridItemImageView;

public final class MovieDetailBinding extends DetailsScrollBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values run 1 to 36 without gaps or repeats, so a mapBindings array built from this table
        // needs a size of at least 37 to hold slot 36.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myCoordinatorLayout, 1);
        sViewsWithIds.put(R.id.image_movie_poster, 2);
        sViewsWithIds.put(R.id.item_detail_container, 3);
        sViewsWithIds.put(R.id.resumeLinear, 4);
        sViewsWithIds.put(R.id.epResumeTitle, 5);
        sViewsWithIds.put(R.id.timeRemaning, 6);
        sViewsWithIds.put(R.id.resumePlayProgress, 7);
        sViewsWithIds.put(R.id.resume_progress_bar, 8);
        sViewsWithIds.put(R.id.movie_premuim, 9);
        sViewsWithIds.put(R.id.text_movie_title, 10);
        sViewsWithIds.put(R.id.view_movie_views, 11);
        sViewsWithIds.put(R.id.mgenres, 12);
        sViewsWithIds.put(R.id.text_overview_label, 13);
        sViewsWithIds.put(R.id.maxNativeAds, 14);
        sViewsWithIds.put(R.id.fl_adplaceholder, 15);
        sViewsWithIds.put(R.id.RecycleViewTrailerLayout, 16);
        sViewsWithIds.put(R.id.PlayButtonIcon, 17);
        sViewsWithIds.put(R.id.NavigationTabLayout, 18);
        sViewsWithIds.put(R.id.favoriteIcon, 19);
        sViewsWithIds.put(R.id.favoriteImage, 20);
        sViewsWithIds.put(R.id.report, 21);
        sViewsWithIds.put(R.id.reportImage, 22);
        sViewsWithIds.put(R.id.shareIcon, 23);
        sViewsWithIds.put(R.id.rv_mylike, 24);
        sViewsWithIds.put(R.id.related_not_found, 25);
        sViewsWithIds.put(R.id.MoreOptionsLinear, 26);
        sViewsWithIds.put(R.id.backbutton, 27);
        sViewsWithIds.put(R.id.progress_bar, 28);
        sViewsWithIds.put(R.id.maxAdView, 29);
        sViewsWithIds.put(R.id.ad_view_container, 30);
        sViewsWithIds.put(R.id.banner_container, 31);
        sViewsWithIds.put(R.id.unity_banner_view_container, 32);
        sViewsWithIds.put(R.id.appodealBannerView, 33);
        sViewsWithIds.put(R.id.VungleBannerContainerIron, 34);
        sViewsWithIds.put(R.id.bannerContainerIron, 35);
        sViewsWithIds.put(R.id.bottom_sheet, 36);
    }

    public MovieDetailBinding(Object bindingComponent, View root, LinearLayout linearLayout, FrameLayout frameLayout, FrameLayout frameLayout2, BannerView bannerView, ImageView imageView, LinearLayout linearLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, ConstraintLayout constraintLayout, LinearLayout linearLayout3, ImageView imageView2, FrameLayout frameLayout5, GridItemImageView gridItemImageView, NestedScrollView nestedScrollView, FrameLayout frameLayout6, FrameLayout frameLayout7, TextView textView, TextView textView2, ProgressBar progressBar, LinearLayout linearLayout4, LinearLayout linearLayout5, RecyclerView recyclerView, LinearLayout linearLayout6, TextView textView3, TextView textView4, RelativeLayout relativeLayout, TextView textView5
    ) {
        // Arguments go to the superclass in exactly the order received, and this class keeps none
        // of them.
        super(bindingComponent, root, linearLayout, frameLayout, frameLayout2, bannerView, imageView, linearLayout2, frameLayout3, frameLayout4, constraintLayout, linearLayout3, imageView2, frameLayout5, gridItemImageView, nestedScrollView, frameLayout6, frameLayout7, textView, textView2, progressBar, linearLayout4, linearLayout5, recyclerView, linearLayout6, textView3, textView4, relativeLayout, textView5);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock makes the 64-bit write atomic and visible to hasPendingBindings and
                // executeBindings on other threads; requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending: it is 1 after invalidateAll and 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {

        // Every variableId is reported as set, and the value is dropped.
        return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never raise the dirty flag.
        return false;
    }






    @Override
    public final void executeBindings() {

        // Only clears the flag; the views keep whatever values callers gave them.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
