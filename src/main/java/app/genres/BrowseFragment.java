/*
 * Builds the browse screen as a ViewPager2 of tab pages. The injected AppPreferences settings
 * decide which pages appear and in what order, and TabLayoutMediator supplies their titles. In
 * compact mode the pages are genres, then networks and languages when each is enabled. Otherwise
 * the pages start with MoviesBrowseFragment and GenresAnimatedFragment, followed by optional
 * genres, networks and languages pages. The title callback works titles out again from the
 * position and the same setting flags rather than from the adapter, so the add order and the title
 * rules must change together. The fragment clears the options menu, and its home item starts
 * BaseActivity.
 */
package app.genres;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.milevan.R;
import com.milevan.di.Injectable;
import com.milevan.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

import app.databinding.TabsBinding;
import prefs.AppPreferences;
import app.util3.AppUtils;

public class BrowseFragment extends Fragment implements Injectable {

    /**
     * Assigned in onCreateView; it holds the tab layout, the pager and the included toolbar.
     */
    public TabsBinding binding;
    public FragmentTabAdapter pagerAdapter;

    /**
     * Must be injected before onCreateView, which reads it without a null check.
     */
    @Inject
    public AppPreferences appConfig;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false, null);

        binding.toolbarInclude.container.setVisibility(View.GONE);

        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbarInclude.toolbar, null);

        AppUtils.loadToolbarIcon(getActivity(), binding.toolbarInclude.menuIcon);

        ViewPager2 viewPager = binding.viewPager;

        // The child fragment manager and this fragment's lifecycle tie the pages to this fragment
        // rather than to the activity.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), getLifecycle());

        // Compact mode puts genres first; with networks and languages both enabled it has three
        // pages, genres, networks and languages.
        if (appConfig.getSettings().getCompactBrowse() == 1) {
            pagerAdapter.addFragment(new GenresPlainFragment());
            if (appConfig.getSettings().getNetworksEnabled() == 1) {
                // getNetworksLayout() must not be null here. Any value other than "Layout1"
                // selects NetworkPickerFragment.
                if (appConfig.getSettings().getNetworksLayout().equals("Layout1")) {
                    pagerAdapter.addFragment(new NetworksFragment());
                } else {
                    pagerAdapter.addFragment(new NetworkPickerFragment());
                }
            }
            if (appConfig.getSettings().getLanguagesEnabled() == 1) {
                pagerAdapter.addFragment(new LanguagesFragment());
            }
        } else {
            // The full mode always starts with these two pages; with genres, networks and
            // languages all enabled it reaches five pages.
            pagerAdapter.addFragment(new MoviesBrowseFragment());
            pagerAdapter.addFragment(new GenresAnimatedFragment());

            // getGenresTabEnabled is unboxed with intValue(), so it must not return null here.
            if (appConfig.getSettings().getGenresTabEnabled().intValue() == 1) {
                pagerAdapter.addFragment(new GenresFragment());
            }
            if (appConfig.getSettings().getNetworksEnabled() == 1) {
                if (appConfig.getSettings().getNetworksLayout().equals("Layout1")) {
                    pagerAdapter.addFragment(new NetworksFragment());
                } else {
                    pagerAdapter.addFragment(new NetworkPickerFragment());
                }
            }
            if (appConfig.getSettings().getLanguagesEnabled() == 1) {
                pagerAdapter.addFragment(new LanguagesFragment());
            }
        }

        viewPager.setAdapter(pagerAdapter);
        // With the limit equal to the page count, every page is created and kept alive, so
        // switching tabs does not rebuild a page.
        viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        pagerAdapter.notifyDataSetChanged();

        // attach() calls this once per page; position is the index in the add order above, and the
        // title comes from the flags.
        new TabLayoutMediator(binding.tabs, binding.viewPager, (tab, position) -> {
            String tabName = "";
            if (appConfig.getSettings().getCompactBrowse() == 1) {
                if (position == 0) {
                    tabName = getResources().getString(R.string.filter_genres_title);
                }
                // Follows the add order: page 1 is networks when networks is enabled, otherwise
                // languages.
                if (position == 1) {
                    if (appConfig.getSettings().getNetworksEnabled() == 1) {
                        tabName = getResources().getString(R.string.filter_network_title);
                    } else if (appConfig.getSettings().getLanguagesEnabled() == 1) {
                        tabName = getResources().getString(R.string.filter_languages);
                    } else {
                        tabName = getResources().getString(R.string.genre);
                    }
                }
                if (position == 2) {
                    if (appConfig.getSettings().getLanguagesEnabled() == 1) {
                        tabName = getResources().getString(R.string.filter_languages);
                    } else {
                        tabName = getResources().getString(R.string.genre);
                    }
                }
            } else {
                if (position == 0) {
                    tabName = getResources().getString(R.string.movies);
                }
                if (position == 1) {
                    tabName = getResources().getString(R.string.series);
                }
                // With genres enabled, page 2 is GenresFragment under the animes title; otherwise
                // it is networks or, failing that, languages, whichever was added next.
                if (position == 2) {
                    if (appConfig.getSettings().getGenresTabEnabled() == 1) {
                        tabName = getResources().getString(R.string.animes);
                    } else if (appConfig.getSettings().getNetworksEnabled() == 1) {
                        tabName = getResources().getString(R.string.filter_network_title);
                    } else {
                        tabName = getResources().getString(R.string.filter_languages);
                    }
                }
                if (position == 3) {
                    // Page 3 is networks only when both the genres and networks pages were added;
                    // for example, genres off with networks and languages on gives Movies,
                    // Animated, Networks, Languages, so page 3 is languages.
                    if (appConfig.getSettings().getNetworksEnabled() == 1 && appConfig.getSettings().getGenresTabEnabled() == 1) {
                        tabName = getResources().getString(R.string.filter_network_title);
                    } else if (appConfig.getSettings().getLanguagesEnabled() == 1) {
                        tabName = getResources().getString(R.string.filter_languages);
                    } else {
                        tabName = getResources().getString(R.string.genre);
                    }
                }
                // A fifth page exists only when all three optional pages were added, and it is
                // then languages.
                if (position == 4) {
                    tabName = getResources().getString(R.string.filter_languages);
                }
                if (position == 5) {
                    if (appConfig.getSettings().getLanguagesEnabled() == 1) {
                        tabName = getResources().getString(R.string.filter_languages);
                    } else {
                        tabName = getResources().getString(R.string.genre);
                    }
                }
            }
            tab.setText(tabName);
        }).attach();

        binding.tabs.addOnTabSelectedListener(new NoOpTabSelectedListener());

        appConfig.getSettings();

        appConfig.getSettings();

        appConfig.getSettings().getGenresTabEnabled().intValue();

        // Enables menu callbacks, so onPrepareOptionsMenu and onOptionsItemSelected run for this
        // fragment.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's home or up button.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(getActivity(), BaseActivity.class);
            // CLEAR_TOP closes the activities above an existing BaseActivity in the task, so
            // repeated home taps do not keep adding to the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        // Items other than home get the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // The menu is cleared each time it is prepared, so the toolbar shows no option items even
        // if the activity inflated some.
        menu.clear();
    }
}
