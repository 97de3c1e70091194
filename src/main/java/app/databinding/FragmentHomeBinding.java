/*
 * Gives home screen code typed, final references to 80 members of one layout, 77 views and 3
 * nested bindings, so callers reach each one by field instead of by id lookup. Every field is
 * assigned exactly once, in the constructor, from arguments the subclass builds. Nothing here
 * reads or changes view state. The nested bindings toolbarLayout, toolbar and badgeLayout each
 * wrap an included layout and are built by the subclass. The count 0 passed to ViewDataBinding
 * means no observable fields are watched, so views change only when callers set them directly.
 */
package app.databinding;

import android.view.View;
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
import com.google.android.material.navigation.NavigationView;
import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding of layout/fragment_home, the home screen: drawer, toolbar, banner, filter buttons and the content rows.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;
    /**
     * A nested binding, not a view: the toolbar widgets are toolbarLayout.toolbar,
     * toolbarLayout.logo, toolbarLayout.mediaRouteButton, toolbarLayout.notificationsButton and
     * toolbarLayout.userAvatar.
     */
    @NonNull
    public final HomeToolbarBinding toolbarLayout;
    /**
     * Typed HomeUserBarBinding, not a Toolbar: its views are toolbar.userImage and
     * toolbar.userLayout.
     */
    @NonNull
    public final HomeUserBarBinding toolbar;
    /**
     * A nested binding whose only view is badgeLayout.badgeText; callers set any count shown there
     * on that TextView.
     */
    @NonNull
    public final HomeBadgeBinding badgeLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final ImageView noticeClose;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final RecyclerView episodeList;
    /**
     * indicator and pageIndicator are both CircleIndicator2, which draws its dots for the
     * RecyclerView it is attached to. This binding attaches neither, so callers choose the list
     * each one follows.
     */
    @NonNull
    public final CircleIndicator2 indicator;
    @NonNull
    public final CircleIndicator2 pageIndicator;
    @NonNull
    public final LinearLayout filterRow;
    /**
     * btnAnimes through btnTrending are nineteen plain TextViews in slots 17 to 35. The binding
     * sets no click listener or text on any of them.
     */
    @NonNull
    public final TextView btnAnimes;
    @NonNull
    public final TextView btnCollections;
    @NonNull
    public final TextView btnGenres;
    @NonNull
    public final TextView btnKids;
    @NonNull
    public final TextView btnLatestAnimes;
    @NonNull
    public final TextView btnLatestMovies;
    @NonNull
    public final TextView btnLatestSeries;
    @NonNull
    public final TextView btnMovies;
    @NonNull
    public final TextView btnNetworks;
    @NonNull
    public final TextView btnNewThisWeek;
    @NonNull
    public final TextView btnPinned;
    @NonNull
    public final TextView btnPopular;
    @NonNull
    public final TextView btnPopularSeries;
    @NonNull
    public final TextView btnProfiles;
    @NonNull
    public final TextView btnRecommended;
    @NonNull
    public final TextView btnSelected;
    @NonNull
    public final TextView btnStreaming;
    @NonNull
    public final TextView btnTopRated;
    @NonNull
    public final TextView btnTrending;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final TextView historyMore;
    @NonNull
    public final RecyclerView castList;
    /**
     * As far as the binding goes, nativeAdContainer, nativeAdLayout and maxNativeAdLayout are
     * plain containers: it adds or removes no child views in any of them.
     */
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final LinearLayout nativeAdLayout;
    @NonNull
    public final LinearLayout maxNativeAdLayout;
    /**
     * optionRowOne, Two, Three, Seven and Twenty are LinearLayouts, while the other fifteen
     * optionRow fields are RecyclerViews. Check the type before giving one an adapter.
     */
    @NonNull
    public final LinearLayout optionRowOne;
    @NonNull
    public final LinearLayout optionRowTwo;
    @NonNull
    public final LinearLayout optionRowThree;
    @NonNull
    public final LinearLayout optionRowSeven;
    @NonNull
    public final LinearLayout optionRowTwenty;
    @NonNull
    public final TextView streamingMore;
    @NonNull
    public final TextView chipRowThree;
    /**
     * rowOne is a RecyclerView, unlike rowTwo to rowNine, which are TextViews.
     */
    @NonNull
    public final RecyclerView rowOne;
    /**
     * From rowTwo to streamingRecycler (slots 50 to 69) the fields alternate TextView and
     * RecyclerView, pairing each TextView with the list declared after it. The names of a pair
     * need not match, as rowThree with reviewRow shows.
     */
    @NonNull
    public final TextView rowTwo;
    @NonNull
    public final RecyclerView reviewRowTwo;
    @NonNull
    public final TextView rowThree;
    @NonNull
    public final RecyclerView reviewRow;
    @NonNull
    public final TextView rowFour;
    @NonNull
    public final RecyclerView optionRowFour;
    @NonNull
    public final TextView rowFive;
    @NonNull
    public final RecyclerView optionRowSix;
    @NonNull
    public final TextView rowSix;
    @NonNull
    public final RecyclerView optionRowEight;
    @NonNull
    public final TextView rowSeven;
    @NonNull
    public final RecyclerView optionRowTen;
    @NonNull
    public final TextView rowEight;
    /**
     * statusText is typed RecyclerView, so it takes an adapter and a layout manager, not text.
     */
    @NonNull
    public final RecyclerView statusText;
    @NonNull
    public final TextView rowNine;
    @NonNull
    public final RecyclerView optionRowEighteen;
    @NonNull
    public final TextView genresTitle;
    @NonNull
    public final RecyclerView genresRecycler;
    @NonNull
    public final TextView streamingTitle;
    @NonNull
    public final RecyclerView streamingRecycler;
    /**
     * navHeader is a RecyclerView. This binding holds no IncludeDrawerHeaderBinding, so the drawer
     * header's account and menu views are not reached through it.
     */
    @NonNull
    public final RecyclerView navHeader;
    /**
     * optionRowFive to optionRowNineteen fill the last ten slots, 71 to 80, and all ten are
     * RecyclerViews.
     */
    @NonNull
    public final RecyclerView optionRowFive;
    @NonNull
    public final RecyclerView optionRowNine;
    @NonNull
    public final RecyclerView optionRowEleven;
    @NonNull
    public final RecyclerView optionRowTwelve;
    @NonNull
    public final RecyclerView optionRowThirteen;
    @NonNull
    public final RecyclerView optionRowFourteen;
    @NonNull
    public final RecyclerView optionRowFifteen;
    @NonNull
    public final RecyclerView optionRowSixteen;
    @NonNull
    public final RecyclerView optionRowSeventeen;
    @NonNull
    public final RecyclerView optionRowNineteen;

    /**
     * Argument order is the contract with the subclass, which passes slots 1 to 80 in exactly this
     * order. Many neighbouring arguments share a type, so reordering here without the same reorder
     * there would still type-check and bind the wrong views.
     */
    public FragmentHomeBinding(Object bindingComponent, View root, DrawerLayout drawerLayout, NavigationView navView, HomeToolbarBinding toolbarLayout, HomeUserBarBinding toolbar, HomeBadgeBinding badgeLayout, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, NestedScrollView scrollView, LinearLayout noticeLayout, TextView noticeText, ImageView noticeClose, ImageView bannerImage, RecyclerView episodeList, CircleIndicator2 indicator, CircleIndicator2 pageIndicator, LinearLayout filterRow, TextView btnAnimes, TextView btnCollections, TextView btnGenres, TextView btnKids, TextView btnLatestAnimes, TextView btnLatestMovies, TextView btnLatestSeries, TextView btnMovies, TextView btnNetworks, TextView btnNewThisWeek, TextView btnPinned, TextView btnPopular, TextView btnPopularSeries, TextView btnProfiles, TextView btnRecommended, TextView btnSelected, TextView btnStreaming, TextView btnTopRated, TextView btnTrending, LinearLayout historyLayout, TextView historyMore, RecyclerView castList, FrameLayout nativeAdContainer, LinearLayout nativeAdLayout, LinearLayout maxNativeAdLayout, LinearLayout optionRowOne, LinearLayout optionRowTwo, LinearLayout optionRowThree, LinearLayout optionRowSeven, LinearLayout optionRowTwenty, TextView streamingMore, TextView chipRowThree, RecyclerView rowOne, TextView rowTwo, RecyclerView reviewRowTwo, TextView rowThree, RecyclerView reviewRow, TextView rowFour, RecyclerView optionRowFour, TextView rowFive, RecyclerView optionRowSix, TextView rowSix, RecyclerView optionRowEight, TextView rowSeven, RecyclerView optionRowTen, TextView rowEight, RecyclerView statusText, TextView rowNine, RecyclerView optionRowEighteen, TextView genresTitle, RecyclerView genresRecycler, TextView streamingTitle, RecyclerView streamingRecycler, RecyclerView navHeader, RecyclerView optionRowFive, RecyclerView optionRowNine, RecyclerView optionRowEleven, RecyclerView optionRowTwelve, RecyclerView optionRowThirteen, RecyclerView optionRowFourteen, RecyclerView optionRowFifteen, RecyclerView optionRowSixteen, RecyclerView optionRowSeventeen, RecyclerView optionRowNineteen) {
        // Zero observable local fields, so ViewDataBinding registers no property listeners for
        // this binding.
        super(bindingComponent, root, 0);
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
        this.badgeLayout = badgeLayout;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.noticeLayout = noticeLayout;
        this.noticeText = noticeText;
        this.noticeClose = noticeClose;
        this.bannerImage = bannerImage;
        this.episodeList = episodeList;
        this.indicator = indicator;
        this.pageIndicator = pageIndicator;
        this.filterRow = filterRow;
        this.btnAnimes = btnAnimes;
        this.btnCollections = btnCollections;
        this.btnGenres = btnGenres;
        this.btnKids = btnKids;
        this.btnLatestAnimes = btnLatestAnimes;
        this.btnLatestMovies = btnLatestMovies;
        this.btnLatestSeries = btnLatestSeries;
        this.btnMovies = btnMovies;
        this.btnNetworks = btnNetworks;
        this.btnNewThisWeek = btnNewThisWeek;
        this.btnPinned = btnPinned;
        this.btnPopular = btnPopular;
        this.btnPopularSeries = btnPopularSeries;
        this.btnProfiles = btnProfiles;
        this.btnRecommended = btnRecommended;
        this.btnSelected = btnSelected;
        this.btnStreaming = btnStreaming;
        this.btnTopRated = btnTopRated;
        this.btnTrending = btnTrending;
        this.historyLayout = historyLayout;
        this.historyMore = historyMore;
        this.castList = castList;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeAdLayout = nativeAdLayout;
        this.maxNativeAdLayout = maxNativeAdLayout;
        this.optionRowOne = optionRowOne;
        this.optionRowTwo = optionRowTwo;
        this.optionRowThree = optionRowThree;
        this.optionRowSeven = optionRowSeven;
        this.optionRowTwenty = optionRowTwenty;
        this.streamingMore = streamingMore;
        this.chipRowThree = chipRowThree;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.reviewRowTwo = reviewRowTwo;
        this.rowThree = rowThree;
        this.reviewRow = reviewRow;
        this.rowFour = rowFour;
        this.optionRowFour = optionRowFour;
        this.rowFive = rowFive;
        this.optionRowSix = optionRowSix;
        this.rowSix = rowSix;
        this.optionRowEight = optionRowEight;
        this.rowSeven = rowSeven;
        this.optionRowTen = optionRowTen;
        this.rowEight = rowEight;
        this.statusText = statusText;
        this.rowNine = rowNine;
        this.optionRowEighteen = optionRowEighteen;
        this.genresTitle = genresTitle;
        this.genresRecycler = genresRecycler;
        this.streamingTitle = streamingTitle;
        this.streamingRecycler = streamingRecycler;
        this.navHeader = navHeader;
        this.optionRowFive = optionRowFive;
        this.optionRowNine = optionRowNine;
        this.optionRowEleven = optionRowEleven;
        this.optionRowTwelve = optionRowTwelve;
        this.optionRowThirteen = optionRowThirteen;
        this.optionRowFourteen = optionRowFourteen;
        this.optionRowFifteen = optionRowFifteen;
        this.optionRowSixteen = optionRowSixteen;
        this.optionRowSeventeen = optionRowSeventeen;
        this.optionRowNineteen = optionRowNineteen;
    }
}
