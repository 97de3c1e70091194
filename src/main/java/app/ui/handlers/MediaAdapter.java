/*
 * Binds a list of Media items to grid cards in a RecyclerView. Each card shows a poster, a name,
 * optional badge and premium markers, and a release year, and has click and long-click listeners.
 * mediaList and context are public fields assigned from outside, and the item count is 0 while
 * mediaList is null. Each time a view holder is created, the card style flag is read from the
 * settings into the view model and applied to the new card.
 */
package app.ui.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemGridCardBinding;
import prefs.AppPreferences;
import app.util3.AppUtils;
import app.util3.CastViewModel;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder>
{
    /**
     * Used by onBindViewHolder to load posters, and copied into each view holder when that holder
     * is created.
     */
    public Context context;
    public final CastViewModel viewModel;
    /**
     * May be null, in which case the list shows no items.
     */
    public List<Media> mediaList;
    public final AppPreferences settings;

    public MediaAdapter(AppPreferences settings,
                        @NonNull CastViewModel castViewModel)
    {
        this.settings = settings;
        this.viewModel = castViewModel;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder,
                                 int position)
    {
        Media media = mediaList.get(position);

        // Views are recycled, so each visibility here is set in both directions rather than only
        // shown.
        holder.binding.linearLayoutRoot
                .setVisibility(media.getFeatured() == 1 ? View.VISIBLE : View.GONE);

        holder.binding.textViewSummary.setText(media.getName());
        holder.binding.cardViewContainer
                .setOnClickListener(new WatchActionClickListener(
                        holder,
                        media.getType(),
                        media,
                        0));
        // A long press is handled separately from a tap by a MediaNameToastListener.
        holder.binding.cardViewContainer.setOnLongClickListener(new MediaNameToastListener(holder, media));

        if (media.getLabel() != null)
        {
            holder.binding.textViewBadge.setText(media.getLabel());
            holder.binding.textViewBadge.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.binding.textViewBadge.setVisibility(View.GONE);
        }

        // The view bound as textViewName is shown only for premium items, where getPremium is 1.
        if (media.getPremium() == 1)
        {
            holder.binding.textViewName.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.binding.textViewName.setVisibility(View.GONE);
        }

        AppUtils.loadImage(
                context,
                media.getPosterPath(),
                holder.binding.imageViewCover);

        // The release date, reduced to its year, goes into the view bound as textViewRating.
        String releaseDate = media.getReleaseDate();
        if (releaseDate != null && !releaseDate.trim()
                .isEmpty())
        {
            // SimpleDateFormat is lenient by default and parse reads only a leading match. For
            // example, "2021-07-15" gives "2021", "2021-07-15T10:00" also gives "2021", and
            // "2021-13-01" rolls over to "2022".
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat inputFormat =
                    new SimpleDateFormat("yyyy-MM-dd");

            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat outputFormat =
                    new SimpleDateFormat("yyyy");

            Date date;
            try
            {
                date = inputFormat.parse(releaseDate);
            }
            catch (ParseException e)
            {
                // A non-empty date that fails to parse clears the text and skips the year.
                holder.binding.textViewRating.setText("");
                return;
            }

            String year = outputFormat.format(date);
            holder.binding.textViewRating.setText(year);
        }
        else
        {
            // Null or blank dates clear the text, so a recycled card does not show an old year.
            holder.binding.textViewRating.setText("");
        }
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType)
    {
        LayoutInflater inflater =
                LayoutInflater.from(parent.getContext());

        ItemGridCardBinding binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_movie,
                        parent,
                        false,
                        null);

        // The card style flag is set again on every holder creation from the current settings,
        // where a value of 1 means true.
        viewModel
                .cardStyle
                .set(settings
                        .getSettings()
                        .getCardStyle() == 1);

        CardView card =
                binding
                        .getRoot()
                        .findViewById(R.id.rootLayout);

        // The card style is applied once when the holder is created, not on each bind.
        AppUtils.applyCardStyle(
                parent
                        .getContext()
                        .getApplicationContext(),
                card,
                Boolean.TRUE.equals(viewModel
                        .cardStyle
                        .value));
        return new MediaViewHolder(binding);
    }

    @Override
    public int getItemCount()
    {
        return mediaList != null
                ? mediaList.size()
                : 0;
    }

    public final class MediaViewHolder
            extends RecyclerView.ViewHolder
    {
        public final ItemGridCardBinding binding;
        public final MediaAdapter outer = MediaAdapter.this;
        /**
         * Copied from the adapter when the holder is created, so later changes to the adapter's
         * context do not reach existing holders.
         */
        public final Context context = MediaAdapter.this.context;

        public MediaViewHolder(@NonNull ItemGridCardBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
