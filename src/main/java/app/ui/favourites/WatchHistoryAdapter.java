/*
 * Turns a list of Media into RecyclerView rows by reusing one HomeRowAdapter for row creation and
 * binding. Each HistoryHolder wraps a RowHolder made by that shared adapter, and both holders
 * share one item view. On bind, the shared adapter's items are swapped for a one-element list
 * holding the current title, and it binds index 0. A long press then runs the history removal
 * action with the row's holder and that title.
 */
package app.ui.favourites;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.listeners.DialogActionClickListener2;
import app.paging2.AppComponent;
import app.ui.handlers.HomeRowAdapter;
import prefs.AppPreferences;

/**
 * The user's watch history list (UserMoviesFragment): a poster and title row per title; a long press
 * offers to remove the title from the history (DialogActionClickListener2 history_remove_and_notify).
 */
public class WatchHistoryAdapter extends RecyclerView.Adapter<WatchHistoryAdapter.HistoryHolder> {
    /**
     * Public and may be replaced from outside; getItemCount reports 0 when it is null.
     */
    public List<Media> items = new ArrayList<>();
    public Context context;
    public UserMoviesFragment fragment;
    public final AppComponent apiService;
    public final AppPreferences settingsManager;
    /**
     * A single delegate for every row. Its items field is overwritten on each bind, so it only
     * holds the title being bound at that moment.
     */
    final HomeRowAdapter rows = new HomeRowAdapter();

    public WatchHistoryAdapter(AppComponent apiService, AppPreferences settingsManager) {
        this.apiService = apiService;
        this.settingsManager = settingsManager;
    }

    /** One row; its owner is the list. */
    public static final class HistoryHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the row's list to code that is handed the holder, such as the long-press action.
         */
        public final WatchHistoryAdapter owner;
        final HomeRowAdapter.RowHolder row;

        HistoryHolder(WatchHistoryAdapter owner, HomeRowAdapter.RowHolder row) {
            super(row.itemView);
            this.owner = owner;
            this.row = row;
        }
    }

    @NonNull
    @Override
    public HistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The delegate inflates the row, and the wrapper uses that RowHolder's itemView as its
        // own.
        return new HistoryHolder(this, rows.onCreateViewHolder(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryHolder holder, int position) {
        Media media = items.get(position);
        // The delegate binds from its own items, so the title is planted as its only element and
        // bound at index 0. For example, position 7 of the history becomes index 0 of a one-item
        // list.
        rows.items = Collections.singletonList(media);
        rows.onBindViewHolder(holder.row, 0);
        // Set on every bind so the recycled view's listener captures this row's current title.
        // Returning true consumes the long press.
        holder.itemView.setOnLongClickListener(v -> {
            new DialogActionClickListener2(DialogActionClickListener2.history_remove_and_notify, holder, media).onClick(v);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
