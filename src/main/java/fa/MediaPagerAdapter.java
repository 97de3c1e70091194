/*
 * Shows a paged list of titles by borrowing a HomeRowAdapter for both view creation and binding.
 * Each bind points the borrowed adapter's item list at a one-element list holding the current
 * title and binds position 0, so the row adapter's layout and binding serve every page position.
 */
package fa;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import java.util.Objects;

import app.paging2.AppComponent;
import app.ui.handlers.HomeRowAdapter;
import app.util3.CastViewModel;

/** A paged grid of titles (the home's genre and list dialogs). */
public final class MediaPagerAdapter extends PagedListAdapter<Media, HomeRowAdapter.RowHolder> {
    public final AppComponent repository;
    public final CastViewModel mediaHelper;
    /**
     * Shared by all binds; its items are replaced on every bind, so they only ever hold the last
     * bound title.
     */
    final HomeRowAdapter rows = new HomeRowAdapter();
    /** What a tap on an item opens, where it is not the item's details. */
    public java.util.function.Consumer<Media> open;

    public MediaPagerAdapter(AppComponent repository, CastViewModel mediaHelper) {
        super(new DiffUtil.ItemCallback<Media>() {
            @Override
            public boolean areItemsTheSame(@NonNull Media a, @NonNull Media b) {
                return Objects.equals(a.getId(), b.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull Media a, @NonNull Media b) {
                // A change in any field other than id or title does not count as changed content,
                // so such an item is not rebound.
                return Objects.equals(a.getId(), b.getId()) && Objects.equals(a.getTitle(), b.getTitle());
            }
        });
        this.repository = repository;
        this.mediaHelper = mediaHelper;
    }

    @NonNull
    @Override
    public HomeRowAdapter.RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeRowAdapter.RowHolder holder, int position) {
        Media media = getItem(position);
        // Null items are placeholders for a page not loaded yet; their holder is left as it was.
        if (media != null) {
            rows.items = java.util.Collections.singletonList(media);
            rows.onBindViewHolder(holder, 0);
            // Set after the row adapter's bind, so it replaces any click handling that bind
            // installed; with open null that handling stays.
            if (open != null) holder.itemView.setOnClickListener(v -> open.accept(media));
        }
    }
}
