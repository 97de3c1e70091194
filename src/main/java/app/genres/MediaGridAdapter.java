/*
 * Pages Media items into a grid with PagedListAdapter, using DIFF_CALLBACK to match items by id
 * and compare them with equals. Binding loads the poster, sets type and title labels from the item
 * type and the title setting, and shows or hides the subtitle. It also attaches a
 * MediaClickListener. Entrance animation runs once per position while moving forward, tracked by
 * lastAnimatedPosition. The scroll listener switches off the position-based delay after the first
 * scroll state change.
 */
package app.genres;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import prefs.AppPreferences;
import app.util3.AppUtils;
import app.util3.ViewAnimations;
import com.milevan.R;
import com.milevan.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

public final class MediaGridAdapter extends androidx.paging.PagedListAdapter<Media, RecyclerView.ViewHolder> {
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public final boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Media oldItem, Media newItem) {
            // getId() results are compared with equals, so a null id on the old item throws
            // NullPointerException.
            return oldItem.getId().equals(newItem.getId());
        }
    };
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate first; positions at
     * or below it bind with no animation, as when scrolling back up.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared by the first scroll state change and not set back to true anywhere in this class.
     */
    public boolean animateOnScroll = true;
    public final Context context;
    public final int animationType;
    public final AppPreferences userSettings;

    public MediaGridAdapter(Application application, AppPreferences appPreferences) {
        super(DIFF_CALLBACK);
        this.context = application;
        // Fixed at 2 and passed unchanged to ViewAnimations.animateEntrance as its type argument.
        this.animationType = 2;
        this.userSettings = appPreferences;
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // A new scroll listener is added on every attach, so re-attaching adds another one.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView2, int newState) {
                // From now on, animateEntrance receives -1 instead of the position for newly bound
                // rows.
                MediaGridAdapter.this.animateOnScroll = false;
                super.onScrollStateChanged(recyclerView2, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_genre, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        // getItem can return null for a position not loaded yet; such holders are left as they
        // were.
        Media item = getItem(position);
        if (item != null) {
            AppUtils.loadImage(this.context, item.getPosterPath(), holder.poster);
            // For example, binding 0, 1 and 2 animates each, and a later rebind of 1 is skipped
            // because 1 is not above 2.
            if (position > this.lastAnimatedPosition) {
                ViewAnimations.animateEntrance(this.animateOnScroll ? position : -1, this.animationType, holder.itemView);
                this.lastAnimatedPosition = position;
            }
            // The genre name is written first and overwritten for the three known types; any other
            // type keeps the genre name.
            holder.typeLabel.setText(item.getGenreName());
            if ("anime".equals(item.getType())) {
                holder.typeLabel.setText(this.context.getText(R.string.anime));
            } else if ("serie".equals(item.getType())) {
                holder.typeLabel.setText(this.context.getText(R.string.serie));
            } else if ("movie".equals(item.getType())) {
                holder.typeLabel.setText(this.context.getText(R.string.movie));
            }
            // Title mode 1 uses getName for every type. Otherwise movies use getTitle and anime or
            // serie use getName, while other types keep the recycled label text.
            if (this.userSettings.getSettings().getTitleMode() == 1) {
                holder.titleLabel.setText(item.getName());
            } else if ("anime".equals(item.getType())) {
                holder.titleLabel.setText(item.getName());
            } else if ("serie".equals(item.getType())) {
                holder.titleLabel.setText(item.getName());
            } else if ("movie".equals(item.getType())) {
                holder.titleLabel.setText(item.getTitle());
            }
            // Visibility is set in both branches so a recycled holder never shows the previous
            // item's subtitle.
            if (item.getSubtitle() != null) {
                holder.subtitle.setVisibility(View.VISIBLE);
                holder.subtitle.setText(item.getSubtitle());
            } else {
                holder.subtitle.setVisibility(View.GONE);
            }
            // A new listener per bind captures the item now at this position.
            holder.container.setOnClickListener(new MediaClickListener(this, item));
        }
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final LinearLayout container;
        public final TextView subtitle;
        public final TextView typeLabel;
        public final TextView titleLabel;

        public MediaViewHolder(View itemView) {
            super(itemView);
            this.poster = (ImageView) itemView.findViewById(R.id.item_movie_image);
            this.container = (LinearLayout) itemView.findViewById(R.id.rootLayout);
            @SuppressLint({"CutPasteId"}) TextView mgenres = (TextView) itemView.findViewById(R.id.mgenres);
            this.subtitle = (TextView) itemView.findViewById(R.id.substitle);
            this.typeLabel = (TextView) itemView.findViewById(R.id.type);
            this.titleLabel = (TextView) itemView.findViewById(R.id.movietitle);
        }
    }
}
