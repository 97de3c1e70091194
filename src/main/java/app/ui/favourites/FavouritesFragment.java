/*
 * Builds the my-list screen. It inflates a tabbed layout, hides a toolbar container and sets the
 * toolbar title. It then fills the view pager with four child fragments and labels each tab from
 * TITLES by its position.
 */
package app.ui.favourites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.milevan.R;

import app.databinding.TabsBinding;
import app.genres.FragmentTabAdapter;
import app.util3.AppUtils;

/**
 * My list: tabs of the user's favourite movies, series, animes and live channels. Each tab reads
 * the server list or the local one by the sync setting.
 */
public class FavouritesFragment extends Fragment {

    /**
     * Tab labels by page position. The order must match the addFragment calls below, because the
     * mediator labels page i with TITLES[i].
     */
    static final int[] TITLES = {R.string.details_tab_movies, R.string.details_tab_series,
            R.string.details_tab_animes, R.string.details_tab_streaming};

    public TabsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.browse_fragment, container, false, null);
        binding.toolbarInclude.container.setVisibility(View.GONE);
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbarInclude.toolbar, getString(R.string.details_my_list));

        // Takes the child fragment manager and this fragment's lifecycle, so the pages belong to
        // this fragment.
        FragmentTabAdapter pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), getLifecycle());
        pagerAdapter.addFragment(new UserMoviesFragment());
        pagerAdapter.addFragment(new WatchedMoviesFragment());
        pagerAdapter.addFragment(new FavouriteMoviesFragment());
        pagerAdapter.addFragment(new StreamingDetailFragment());
        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count, so all four pages stay alive off screen and are not
        // recreated when switching tabs.
        binding.viewPager.setOffscreenPageLimit(TITLES.length);

        // attach must come after setAdapter, because the mediator creates one tab per page of the
        // adapter.
        new TabLayoutMediator(binding.tabs, binding.viewPager,
                (tab, position) -> tab.setText(TITLES[position])).attach();
        return binding.getRoot();
    }
}
