/*
 * Holds seventy-seven view references for a main screen: a drawer and navigation view, an app bar,
 * scroll and swipe-refresh containers, two RecyclerViews, a page indicator, many text views and
 * rows, and a nested CastToolbarBinding. Each is passed once to the constructor and kept in a
 * final field. There are no variables or setters, so the class only gives typed access to these
 * views, with one observed-field slot passed to the base.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Abstract but without abstract methods, so it cannot be created directly; a concrete subclass
 * must call the constructor with every view.
 */
public abstract class MainScreenBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final LinearLayout navHeader;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final TextView menuText;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final CircleIndicator2 pageIndicator;

    @NonNull
    public final TextView genreText;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final TextView ratingText;

    /**
     * rowOne to rowTen come from ten consecutive LinearLayout parameters; because they share a
     * type, passing them out of order compiles and silently changes which view each field names.
     */
    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final LinearLayout rowFour;

    @NonNull
    public final LinearLayout rowFive;

    @NonNull
    public final LinearLayout rowSix;

    @NonNull
    public final LinearLayout rowSeven;

    @NonNull
    public final LinearLayout rowEight;

    @NonNull
    public final LinearLayout rowNine;

    @NonNull
    public final LinearLayout rowTen;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final FrameLayout playerContainer;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final LinearLayout castRow;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final TextView menuTitle;

    @NonNull
    public final TextView menuSubtitle;

    @NonNull
    public final LinearLayout filterRow;

    @NonNull
    public final TextView seasonText;

    @NonNull
    public final TextView episodeText;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final Button retryButton;

    /**
     * The three chip rows are also same-typed neighbours in the parameter list, so their order at
     * the call site must match the layout's views.
     */
    @NonNull
    public final LinearLayout chipRow;

    @NonNull
    public final LinearLayout chipRowTwo;

    @NonNull
    public final LinearLayout chipRowThree;

    /**
     * castList and episodeList are both RecyclerView and sit apart in the parameter list; the
     * compiler cannot catch a caller that passes them the wrong way round.
     */
    @NonNull
    public final RecyclerView castList;

    @NonNull
    public final LinearLayout reviewRow;

    @NonNull
    public final LinearLayout reviewRowTwo;

    @NonNull
    public final RecyclerView episodeList;

    /**
     * Eighteen LinearLayout fields follow in order, filled from parameters in the same order, so
     * the call site must supply the layout's option rows in exactly this sequence.
     */
    @NonNull
    public final LinearLayout optionRowOne;

    @NonNull
    public final LinearLayout optionRowTwo;

    @NonNull
    public final LinearLayout optionRowThree;

    @NonNull
    public final LinearLayout optionRowFour;

    @NonNull
    public final LinearLayout optionRowFive;

    @NonNull
    public final LinearLayout optionRowSix;

    @NonNull
    public final LinearLayout optionRowSeven;

    @NonNull
    public final LinearLayout optionRowEight;

    @NonNull
    public final LinearLayout optionRowNine;

    @NonNull
    public final LinearLayout optionRowTen;

    @NonNull
    public final LinearLayout optionRowEleven;

    @NonNull
    public final LinearLayout optionRowTwelve;

    @NonNull
    public final LinearLayout optionRowThirteen;

    @NonNull
    public final LinearLayout optionRowFourteen;

    @NonNull
    public final LinearLayout optionRowFifteen;

    @NonNull
    public final LinearLayout optionRowSixteen;

    @NonNull
    public final LinearLayout optionRowSeventeen;

    @NonNull
    public final LinearLayout optionRowEighteen;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView footerText;

    /**
     * Unlike the other fields this is a binding, not a View; the views of the included toolbar
     * layout are reached through its own fields.
     */
    @NonNull
    public final CastToolbarBinding toolbarInclude;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final FrameLayout overlayContainerTwo;

    /**
     * Takes the root plus seventy-seven views in the same order as the fields. Most parameters
     * share a few types (TextView, LinearLayout, FrameLayout), so the compiler checks types but
     * not positions.
     */
    public MainScreenBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText,
             AppBarLayout appBar, FrameLayout headerContainer, TextView versionText, LinearLayout navHeader,
             TextView emailText, ImageView avatarImage, TextView nameText, TextView statusText, ImageView closeImage,
             DrawerLayout drawerLayout, TextView menuText, FrameLayout bannerContainer, FrameLayout contentContainer,
             CircleIndicator2 pageIndicator, TextView genreText, TextView yearText, TextView ratingText,
             LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
             LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, LinearLayout rowEight,
             LinearLayout rowNine, LinearLayout rowTen, TextView headingText, FrameLayout playerContainer,
             TextView durationText, LinearLayout castRow, NavigationView navigationView, TextView menuTitle,
             TextView menuSubtitle, LinearLayout filterRow, TextView seasonText, TextView episodeText,
             TextView languageText, ProgressBar loadingBar, TextView errorText, Button retryButton,
             LinearLayout chipRow, LinearLayout chipRowTwo, LinearLayout chipRowThree, RecyclerView castList,
             LinearLayout reviewRow, LinearLayout reviewRowTwo, RecyclerView episodeList, LinearLayout optionRowOne,
             LinearLayout optionRowTwo, LinearLayout optionRowThree, LinearLayout optionRowFour,
             LinearLayout optionRowFive, LinearLayout optionRowSix, LinearLayout optionRowSeven,
             LinearLayout optionRowEight, LinearLayout optionRowNine, LinearLayout optionRowTen,
             LinearLayout optionRowEleven, LinearLayout optionRowTwelve, LinearLayout optionRowThirteen,
             LinearLayout optionRowFourteen, LinearLayout optionRowFifteen, LinearLayout optionRowSixteen,
             LinearLayout optionRowSeventeen, LinearLayout optionRowEighteen, NestedScrollView scrollContainer,
             TextView noticeText, SwipeRefreshLayout refreshLayout, TextView footerText,
             CastToolbarBinding toolbarInclude, TextView infoText, TextView helperText, FrameLayout overlayContainer,
             FrameLayout overlayContainerTwo) {
        // 1 sizes ViewDataBinding's table of observed-field listeners; Java requires this call
        // before any field assignment.
        super(_bindingComponent, _root, 1);
        // Each parameter shadows the field of the same name, so the this. prefix is what makes
        // these lines assign fields; without it the final field would stay unset and the class
        // would not compile.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.appBar = appBar;
        this.headerContainer = headerContainer;
        this.versionText = versionText;
        this.navHeader = navHeader;
        this.emailText = emailText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.statusText = statusText;
        this.closeImage = closeImage;
        this.drawerLayout = drawerLayout;
        this.menuText = menuText;
        this.bannerContainer = bannerContainer;
        this.contentContainer = contentContainer;
        this.pageIndicator = pageIndicator;
        this.genreText = genreText;
        this.yearText = yearText;
        this.ratingText = ratingText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.headingText = headingText;
        this.playerContainer = playerContainer;
        this.durationText = durationText;
        this.castRow = castRow;
        this.navigationView = navigationView;
        this.menuTitle = menuTitle;
        this.menuSubtitle = menuSubtitle;
        this.filterRow = filterRow;
        this.seasonText = seasonText;
        this.episodeText = episodeText;
        this.languageText = languageText;
        this.loadingBar = loadingBar;
        this.errorText = errorText;
        this.retryButton = retryButton;
        this.chipRow = chipRow;
        this.chipRowTwo = chipRowTwo;
        this.chipRowThree = chipRowThree;
        this.castList = castList;
        this.reviewRow = reviewRow;
        this.reviewRowTwo = reviewRowTwo;
        this.episodeList = episodeList;
        // Adding or removing an option row means changing the field, the parameter and this
        // assignment together, since Java requires every final field to be assigned exactly once
        // here.
        this.optionRowOne = optionRowOne;
        this.optionRowTwo = optionRowTwo;
        this.optionRowThree = optionRowThree;
        this.optionRowFour = optionRowFour;
        this.optionRowFive = optionRowFive;
        this.optionRowSix = optionRowSix;
        this.optionRowSeven = optionRowSeven;
        this.optionRowEight = optionRowEight;
        this.optionRowNine = optionRowNine;
        this.optionRowTen = optionRowTen;
        this.optionRowEleven = optionRowEleven;
        this.optionRowTwelve = optionRowTwelve;
        this.optionRowThirteen = optionRowThirteen;
        this.optionRowFourteen = optionRowFourteen;
        this.optionRowFifteen = optionRowFifteen;
        this.optionRowSixteen = optionRowSixteen;
        this.optionRowSeventeen = optionRowSeventeen;
        this.optionRowEighteen = optionRowEighteen;
        this.scrollContainer = scrollContainer;
        this.noticeText = noticeText;
        this.refreshLayout = refreshLayout;
        this.footerText = footerText;
        this.toolbarInclude = toolbarInclude;
        this.infoText = infoText;
        this.helperText = helperText;
        this.overlayContainer = overlayContainer;
        this.overlayContainerTwo = overlayContainerTwo;
    }
}
