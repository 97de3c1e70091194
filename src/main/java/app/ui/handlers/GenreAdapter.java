/*
 * Paged adapter for Media items that loads a poster, shows the name or title and an optional
 * subtitle, plays an entrance animation for positions not yet animated, and on tap hands the item
 * to NavigateByMediaTypeListener with fresh detail fragments and argument bundles. Items come from
 * a PagedList compared by diffCallback, so getItem can return null for a page that has not loaded
 * yet. Two fields carry animation state across binds: lastAnimatedPosition keeps a position from
 * animating twice, and animateItems switches staggering off once the scroll listener registered in
 * onAttachedToRecyclerView fires.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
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

import ads.MovieDetailFragment;
import app.listeners.AnimeDetailsFragment;
import androidx.paging.PagedListAdapter;
import app.util3.AppUtils;
import app.util3.ViewAnimations;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.vallevo.ValleVoFragment;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("ALL")
public final class GenreAdapter extends PagedListAdapter<Media, RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Starts at -1 so that position 0 counts as new on the first bind.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared on the first scroll state change; nothing in this class sets it back to true.
     */
    public boolean animateItems = true;
    public final int animationStyle;

    public GenreAdapter(Context context) {
        super(diffCallback);
        this.context = context;
        this.animationStyle = 2;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Stop staggering entrance animations once the list scroll state changes
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                // Any state change, including the start of a drag, turns staggering off for all
                // later binds.
                animateItems = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_genre, parent, false);
        return new GenreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GenreViewHolder rankingHolder = (GenreViewHolder) holder;
        Media media = getItem(position);

        // A null item is a placeholder for an unloaded page; the holder then keeps whatever a
        // previous bind put in it.
        if (media != null) {
            AppUtils.loadImage(context, media.getPosterPath(), rankingHolder.poster);

            // Apply staggered animation
            View itemView = rankingHolder.itemView;

            // Only positions beyond the highest animated one animate, so scrolling back up shows
            // rows without animation; for example, after 0 to 5 have been bound, rebinding 3 skips
            // the animation and binding 6 runs it.
            if (position > lastAnimatedPosition) {
                // Only apply staggered animation until the list has been scrolled
                int staggerPosition = animateItems ? position : -1;
                ViewAnimations.animateEntrance(staggerPosition, animationStyle, itemView);
                lastAnimatedPosition = position;
            }
            // Set title
            String videoTitle = media.getName() != null
                    ? media.getName()
                    : media.getTitle();
            rankingHolder.title.setText(videoTitle);


            // The adapter must be built with a FragmentActivity context; any other Context makes
            // this cast throw ClassCastException on bind.
            FragmentActivity activity = (FragmentActivity) context;
            MovieDetailFragment movieFragment = new MovieDetailFragment();
            Bundle args = new Bundle();

            ValleVoFragment valleVoFragment = new ValleVoFragment();
            Bundle valleVoFragmentArgs = new Bundle();


            AnimeDetailsFragment animeDetailsFragment = new AnimeDetailsFragment();
            Bundle animeArgs = new Bundle();


            // Hidden on every bind, which also resets whatever visibility a recycled holder had.
            rankingHolder.typeLabel.setVisibility(View.GONE);


            // Both branches set visibility because holders are recycled; without the GONE branch,
            // a row could keep a previous item's subtitle.
            if (media.getSubtitle() != null) {
                rankingHolder.subtitle.setVisibility(View.VISIBLE);
                rankingHolder.subtitle.setText(media.getSubtitle());
            } else {
                rankingHolder.subtitle.setVisibility(View.GONE);
            }


            // Built per bind with its own fragments and bundles, so each tap carries fresh
            // instances for the bound media.
            NavigateByMediaTypeListener listener = new NavigateByMediaTypeListener(media, animeArgs, animeDetailsFragment, activity, valleVoFragmentArgs, valleVoFragment, args, movieFragment);
            rankingHolder.rootLayout.setOnClickListener(listener);


        }
    }

    /**
     * areItemsTheSame matches on id, which must not be null, and areContentsTheSame relies on
     * Media.equals, so a row rebinds only when equals reports a difference.
     */
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NonNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;
        public final TextView subtitle;
        public final TextView typeLabel;
        public final LinearLayout rootLayout;

        public GenreViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.item_movie_image);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            TextView genres = itemView.findViewById(R.id.mgenres);
            subtitle = itemView.findViewById(R.id.substitle);
            title = itemView.findViewById(R.id.movietitle);
            typeLabel = itemView.findViewById(R.id.type);

        }

    }
}
