/*
 * LiveData observer that gives each new favourites list to AnimeAdapter. It sets the adapter's
 * context to the hosting activity, notifies a full data change, and sets the adapter and empty
 * view on the list again. It expects the fragment to be attached and its binding set when a list
 * arrives.
 */
package app.ui.favourites;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.List;

public final class ResultsObserver implements Observer {

    public final FavouriteMoviesFragment fragment;
    public final AnimeAdapter adapter;

    public ResultsObserver(FavouriteMoviesFragment favouriteMoviesFragment, AnimeAdapter moviesListFavAdapter) {
        this.fragment = favouriteMoviesFragment;
        this.adapter = moviesListFavAdapter;
    }

    @Override
    public void onChanged(Object result) {
        List data = (List) result;
        FragmentActivity activity = this.fragment.requireActivity();
        // The context is set with the list because onBindViewHolder reads it for image loading,
        // and the dialogs reach it through the holder.
        this.adapter.animes = data;
        this.adapter.context = activity;
        adapter.notifyDataSetChanged();
        this.fragment.binding.recyclerView.setAdapter(this.adapter);
        this.fragment.binding.recyclerView.setEmptyView(this.fragment.binding.emptyView);

    }

}
