/*
 * Shows a Room-backed list in item_fav rows, reusing MoviesAdapter's holder. The caller sets
 * items, context and listType before the rows bind. A tap opens the title through MediaOpener,
 * with listType as the fallback type. The action button deletes the title off the main thread:
 * history entries go through the history repository, and all others through the favourites DAO.
 */
package app.ui.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.History;
import com.milevan.data.local.entity.Media;

import java.util.List;

import app.databinding.ItemFavBinding;
import app.paging2.AppComponent;
import app.util3.AppUtils;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The local (Room) list of a favourites tab: watched titles or saved favourites. A tap opens the
 * title; the remove button deletes it from its local table.
 */
public class LocalFavouritesAdapter extends RecyclerView.Adapter<MoviesAdapter.ItemViewHolder> {

    public final AppComponent appComponent;
    /**
     * Must be set before binding; it is used to load images, open titles and show the toast.
     */
    public Context context;
    /**
     * A null list counts as empty, so getItemCount returns 0.
     */
    public List<? extends Media> items;
    /**
     * The type used when a title has none of its own; it defaults to movies.
     */
    public String listType = "movies";

    public LocalFavouritesAdapter(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MoviesAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFavBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_fav, parent, false, null);
        return new MoviesAdapter.ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MoviesAdapter.ItemViewHolder holder, int position) {
        Media media = items.get(position);
        holder.binding.title.setText(media.getName());
        AppUtils.loadImage(context, media.getPosterPath(), holder.binding.poster);
        // The listeners capture this row's media, so each bind replaces the listeners of a reused
        // holder.
        holder.binding.itemCard.setOnClickListener(v -> MediaOpener.open(context, media, listType));
        holder.binding.actionButton.setOnClickListener(v -> remove(media));
    }

    /** Deletes the title locally; the observed list then redraws the tab. */
    void remove(Media media) {
        // The delete runs on the io scheduler so the database is not touched on the main thread;
        // the toast runs back on the main thread.
        Completable.fromAction(() -> {
                    // History entries are kept in their own table, so they are removed through the
                    // history repository.
                    if (media instanceof History) {
                        appComponent.historyRepository.deleteHistory((History) media);
                    } else {
                        appComponent.favoriteDao.deleteMedia(media);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> Toast.makeText(context, R.string.details_removed_from_list, Toast.LENGTH_SHORT).show(),
                        error -> Timber.e(error, "Removing a title failed"));
    }
}
