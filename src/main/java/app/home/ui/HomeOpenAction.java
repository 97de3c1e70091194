package app.home.ui;

import android.view.View;

import com.milevan.R;
import com.milevan.ui.base.BaseActivity;

import app.ui.favourites.FavouritesFragment;
import app.util3.AppUtils;

/** "More" of the latest movies row; also the helpers the other home click classes share. */
public final class HomeOpenAction implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public HomeOpenAction(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        openList(fragment, "latest_movies", R.string.latest_movies);
    }

    /** Opens the full list of one home section. */
    public static void openList(HomeFragment2 fragment, String key, int title) {
        AppUtils.openList(fragment.requireActivity(), key, fragment.getString(title), fragment.dataSource, fragment.appRepository);
    }

    /** Shows My list as the settings tab does; with history, on its watched page (WatchedMoviesFragment). */
    public static void openFavourites(HomeFragment2 fragment, View view, boolean history) {
        new NavigationClickListener2(fragment, 1).onClick(view);
        if (history) {
            ((FavouritesFragment) fragment.getParentFragmentManager().findFragmentByTag(FavouritesFragment.class.getSimpleName()))
                    .binding.viewPager.setCurrentItem(1, false);
        }
    }

    /** Switches the main screen to another bottom-navigation tab. */
    public static void selectTab(HomeFragment2 fragment, int itemId) {
        if (fragment.requireActivity() instanceof BaseActivity) {
            ((BaseActivity) fragment.requireActivity()).selectTab(itemId);
        }
    }
}
