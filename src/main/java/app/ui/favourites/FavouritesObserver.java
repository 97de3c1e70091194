/*
 * Routes a LiveData value to a favourites list by kind. Kind 0 submits a paged server list to a
 * MoviesAdapter. Kinds 1 and 2 fill the local adapters of the user-movies and watched tabs. Any
 * other kind builds a new streaming adapter. The value must match its kind, because each branch
 * casts it unchecked.
 */
package app.ui.favourites;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.milevan.data.local.entity.Media;

import java.util.List;

import app.databinding.FragmentFavouriteMoviesBinding;

/**
 * The lists of the favourites tabs. kind 0: a server page list for a MoviesAdapter (target);
 * 1, 2, 4: the local list of the movies, series or streaming tab (target is the fragment).
 */
public final class FavouritesObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public FavouritesObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((MoviesAdapter) target).submitList((PagedList<Media>) value);
                return;
            case 1: {
                UserMoviesFragment fragment = (UserMoviesFragment) target;
                show(fragment, fragment.binding, fragment.localMoviesAdapter, (List<? extends Media>) value);
                return;
            }
            case 2: {
                WatchedMoviesFragment fragment = (WatchedMoviesFragment) target;
                // Set before show, so a tapped title with no type of its own opens as a series.
                fragment.localAdapter.listType = "series";
                show(fragment, fragment.binding, fragment.localAdapter, (List<? extends Media>) value);
                return;
            }
            default: {
                StreamingDetailFragment fragment = (StreamingDetailFragment) target;
                // A new adapter is built on every change and then set on the recycler view.
                LocalFavouritesAdapter adapter = new LocalFavouritesAdapter(fragment.appComponent);
                adapter.listType = "streaming";
                show(fragment, fragment.binding, adapter, (List<? extends Media>) value);
            }
        }
    }

    /**
     * Shared by the local branches; it does nothing while binding is null.
     */
    static void show(Fragment fragment, FragmentFavouriteMoviesBinding binding, LocalFavouritesAdapter adapter,
                     List<? extends Media> items) {
        if (binding == null) {
            return;
        }
        adapter.items = items;
        // Read again from the fragment on each update; requireActivity throws if the fragment is
        // detached.
        adapter.context = fragment.requireActivity();
        // The whole list is swapped, so every row is redrawn.
        adapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
    }
}
