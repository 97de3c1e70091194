/*
 * A paged RecyclerView adapter that shows cast members with a profile image and name and opens a
 * details screen when a row is tapped. DIFF_CALLBACK lets PagedListAdapter match entries across
 * list updates. Bound rows play an entrance animation only the first time a higher position
 * appears, which is tracked in selectedPosition. The first scroll state change switches
 * animateItems off, so later entrances receive -1 instead of their position.
 */
package app.ui.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedListAdapter;
import app.util3.AppUtils;
import app.util3.ViewAnimations;

import com.milevan.R;
import com.milevan.data.model.credits.Cast;

import org.jetbrains.annotations.NotNull;

public final class CastAdapter extends PagedListAdapter {
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Cast) oldItem).equals((Cast) newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Cast oldEntry = (Cast) oldItem;
            Cast newEntry = (Cast) newItem;
            // Entries count as the same item when the old id, converted to a String, equals the
            // new entry's id object.
            return String.valueOf(oldEntry.getId()).equals(newEntry.getId());
        }
    };

    public final int animationRes;
    public final Context context;
    /**
     * The highest position animated so far; -1 means none yet, so position 0 animates on its first
     * bind.
     */
    public int selectedPosition = -1;
    public boolean animateItems = true;

    public CastAdapter(FragmentActivity context, int animationRes) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationRes = animationRes;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView rv) {
        // A listener is added each time the adapter is attached, so attaching to several
        // RecyclerViews adds one listener per view.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(rv);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CastViewHolder holder = (CastViewHolder) viewHolder;
        Cast cast = (Cast) this.getItem(position);
        // A null item, which a paged list returns for a placeholder, skips all binding and leaves
        // the holder's views as they were.
        if (cast != null) {
            ImageView imageView = holder.imageView;
            String path = cast.getProfilePath();
            AppUtils.loadImage(this.context, path, imageView);
            View itemView = holder.itemView;
            // Example: binding positions 0, 1 and 2 animates each and leaves selectedPosition at
            // 2; scrolling back to bind 1 does not animate it again.
            if (position > this.selectedPosition) {
                ViewAnimations.animateEntrance(animateItems ? position : -1, animationRes, itemView);
                this.selectedPosition = position;
            }

            holder.nameView.setText(cast.getName());
            // A new listener is made on each bind so a tap opens the cast bound at that moment,
            // not one from an earlier use of this recycled holder.
            CastClickListener clickListener = new CastClickListener(this, cast);
            holder.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only for its layout params.
        View view = inflater.inflate(R.layout.item_popular_casters, parent, false);
        return new CastViewHolder(view);
    }

    public static final class CastViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView imageView;
        public final LinearLayout rootLayout;

        /**
         * The views are looked up once per holder and then reused on every bind.
         */
        public CastViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.casttitle);
            this.imageView = view.findViewById(R.id.itemCastImage);
            this.rootLayout = view.findViewById(R.id.rootLayout);
        }
    }
}
