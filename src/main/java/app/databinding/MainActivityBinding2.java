/*
 * Holds the main screen's views: fragment, toolbar, navigation and ad containers, an Appodeal
 * BannerView, a Wortise BannerAd, a bottom navigation bar and the root layouts. The view fields
 * are fixed at construction. The only changeable value is mainViewModel, which goes through the
 * abstract setMainViewModel that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import actions.ActionHandler;

import com.appodeal.ads.BannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wortise.ads.banner.BannerAd;

public abstract class MainActivityBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final BannerView appodealBanner;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout interstitialContainer;

    @NonNull
    public final RelativeLayout mainLayout;

    /**
     * Nullable and not final: it stays null until assigned, so bound expressions and callers must
     * allow for null.
     */
    @Nullable
    public ActionHandler mainViewModel;

    @NonNull
    public final LinearLayout navContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final BannerAd wortiseBanner;

    public MainActivityBinding2(Object obj, View view, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull BannerView bannerView, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout3, @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout4, @NonNull FrameLayout frameLayout5, @NonNull BottomNavigationView bottomNavigationView, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull BannerAd bannerAd) {
        // Reserves one observable local field slot, which a subclass can register and then receive
        // changes for in onFieldChange.
        super(obj, view, 1);
        // Arguments arrive in layout order, not field order: the first two FrameLayouts are the
        // banner and interstitial containers, the third is fragmentContainer, the fourth
        // toolbarContainer and the fifth adContainer.
        this.bannerContainer = frameLayout;
        this.interstitialContainer = frameLayout2;
        this.appodealBanner = bannerView;
        this.navContainer = linearLayout;
        this.fragmentContainer = frameLayout3;
        this.rootLayout = constraintLayout;
        this.toolbarContainer = frameLayout4;
        this.adContainer = frameLayout5;
        this.bottomNavigation = bottomNavigationView;
        this.imageView = imageView;
        this.mainLayout = relativeLayout;
        this.wortiseBanner = bannerAd;
    }

    public abstract void setMainViewModel(@Nullable ActionHandler actionHandler);
}
