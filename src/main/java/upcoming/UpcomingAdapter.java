/*
 * Binds a list of Upcoming titles to item_upcoming cards. The items, context and settingsManager
 * fields are public and not set by the constructor. The owner must therefore assign context and
 * settingsManager before any row binds, and items before the list is shown; getItemCount treats
 * null items as an empty list, so no row binds until items is set. Each bind sets new click
 * listeners on the card and its trailer button, each capturing that row's title.
 */
package upcoming;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.model.upcoming.Upcoming;
import com.milevan.ui.upcoming.UpcomingTitlesActivity;

import java.util.List;

import app.util3.AccountUtils;
import app.util3.AppUtils;
import app.util3.CastViewModel;
import prefs.AppPreferences;

/** The upcoming carousel: one card per title; a tap opens the title, the trailer button plays its trailer. */
public class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.ItemViewHolder> {
    public final CastViewModel mainHelper;
    public List<Upcoming> items;
    public Context context;
    public AppPreferences settingsManager;

    public UpcomingAdapter(CastViewModel mainHelper) {
        this.mainHelper = mainHelper;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upcoming, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Upcoming upcoming = items.get(position);
        holder.title.setText(upcoming.getTitle());
        holder.genre.setText(upcoming.getGenre());
        holder.releaseDate.setText(upcoming.getReleaseDate());
        // Images load unless the view model's hideImages holds TRUE; a null value counts as not
        // hidden.
        if (!Boolean.TRUE.equals(mainHelper.hideImages.get())) {
            AppUtils.loadImage(context, upcoming.getBackdropPath(), holder.image);
        }
        // The Upcoming object itself goes in as the "movie" extra, so Upcoming must be a type
        // putExtra accepts (Parcelable or Serializable) for this to compile.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, UpcomingTitlesActivity.class).putExtra("movie", upcoming)));
        holder.trailer.setOnClickListener(v -> {
            if (upcoming.getTrailerId() != null && !upcoming.getTrailerId().isEmpty()) {
                // The trailer id is passed twice, as the second and the last argument. A null or
                // empty id shows the unavailable message instead.
                AppUtils.playTrailer(context, upcoming.getTrailerId(), upcoming.getTitle(), upcoming.getCoverPath(), settingsManager, upcoming.getTrailerId());
            } else {
                AccountUtils.showUnavailable(context);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives each holder a reference back to the adapter that created it.
         */
        public final UpcomingAdapter outer = UpcomingAdapter.this;
        final ImageView image;
        final TextView title, genre, releaseDate;
        final View trailer;

        ItemViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            title = view.findViewById(R.id.title);
            genre = view.findViewById(R.id.genre);
            releaseDate = view.findViewById(R.id.release_date);
            trailer = view.findViewById(R.id.trailer_button);
        }
    }
}
