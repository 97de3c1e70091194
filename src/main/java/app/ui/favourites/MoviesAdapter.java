/*
 * Pages the server favourites into item_fav rows, and DIFF tells PagedListAdapter which rows
 * changed. The list type comes from the owning fragment's class. A tap opens the title. The action
 * button removes the title from the server list for that type, and then the fragment's onRefresh
 * reloads the list if its view still exists. In the movies tab, removal goes through
 * RemoveFromWatchlistClickListener instead.
 */
package app.ui.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import java.util.Objects;

import api.ApiService;
import app.databinding.ItemFavBinding;
import app.paging2.FavoriteRepository;
import app.util3.AppUtils;
import favorites.FavoriteStatus;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The signed-in user's favourites kept on the server (user/{id}/{type}), one page at a time. The
 * remove button deletes the title from the server list and reloads the tab.
 */
public class MoviesAdapter extends PagedListAdapter<Media, MoviesAdapter.ItemViewHolder> {

    static final DiffUtil.ItemCallback<Media> DIFF = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // Rows with the same id count as the same title, so a moved title is animated rather
            // than rebuilt.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // A row is redrawn only when its id, name or poster differ; other fields are ignored.
            return Objects.equals(oldItem.getId(), newItem.getId())
                    && Objects.equals(oldItem.getName(), newItem.getName())
                    && Objects.equals(oldItem.getPosterPath(), newItem.getPosterPath());
        }
    };

    public final Context context;
    public final FavoriteRepository repository;
    /**
     * Must also be a Fragment, because refreshIfShown casts it to read its view.
     */
    public final Refreshable fragment;

    public MoviesAdapter(Context context, FavoriteRepository repository, Refreshable fragment) {
        super(DIFF);
        this.context = context;
        this.repository = repository;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFavBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_fav, parent, false, null);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Media media = getItem(position);
        // getItem returns null for a placeholder that is not loaded yet, and such a row is left
        // unbound.
        if (media == null) {
            return;
        }
        // Derived from the fragment on each bind. For example, a WatchedMoviesFragment gives
        // series, so removal calls removeSerieFromFavorites.
        String listType = MediaOpener.listType(fragment);
        holder.binding.title.setText(media.getName());
        AppUtils.loadImage(context, media.getPosterPath(), holder.binding.poster);
        holder.binding.itemCard.setOnClickListener(v -> MediaOpener.open(context, media, listType));
        if ("movies".equals(listType)) {
            // The movies tab asks first (RemoveFromWatchlistClickListener's confirm dialog).
            holder.binding.actionButton.setOnClickListener(new RemoveFromWatchlistClickListener(this, media));
        } else {
            holder.binding.actionButton.setOnClickListener(v -> remove(media, listType));
        }
    }

    void remove(Media media, String listType) {
        ApiService api = repository.api;
        Observable<FavoriteStatus> request;
        switch (listType) {
            case "series":
                request = api.removeSerieFromFavorites(media.getId());
                break;
            case "animes":
                request = api.removeAnimeFromFavorites(media.getId());
                break;
            case "streaming":
                request = api.removeStreamingFromFavorites(media.getId());
                break;
            // Any other list type uses the movie endpoint.
            default:
                request = api.removeMovieFromFavorites(media.getId());
        }
        // The request runs on io, and the result comes back on the main thread, where the toast
        // and the refresh touch views.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    Toast.makeText(context, R.string.details_removed_from_list, Toast.LENGTH_SHORT).show();
                    // Only a successful removal reloads the list; on failure the error is logged
                    // and the row stays.
                    refreshIfShown();
                }, error -> Timber.e(error, "Removing a favourite failed"));
    }

    /** Reloads the list after a removal, only while its screen still has a view. */
    void refreshIfShown() {
        // Skips the reload when the fragment's view is gone by the time the answer arrives.
        if (((Fragment) fragment).getView() != null) {
            fragment.onRefresh();
        }
    }

    /**
     * Also used by LocalFavouritesAdapter, which inflates the same row layout.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemFavBinding binding;

        ItemViewHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
