/*
 * A paged RecyclerView adapter for a filmography grid of Media entries. Holders are inflated
 * through data binding with the shared CastViewModel, and each creation copies the card mode
 * setting from preferences into that model and styles the card root from it. Binding fills the
 * title, the optional year, the featured badge, the poster and the label, then attaches a click
 * listener built for that holder and entry.
 */
package app.ui.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFilmographieBinding;
import androidx.paging.PagedListAdapter;
import prefs.AppPreferences;
import app.util3.AppUtils;
import app.util3.CastViewModel;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.util.GridItemImageView;

import org.jetbrains.annotations.NotNull;

public final class FilmographyAdapter extends PagedListAdapter{
    public final Context context;
    public final AppPreferences preferences;
    /**
     * This model is shared by every holder's binding, and its cardMode is rewritten each time a
     * holder is created.
     */
    public final CastViewModel viewModel;

    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            return ((Media)oldItem).equals((Media)newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Media oldDomain = (Media)oldItem;
            Media newDomain = (Media)newItem;
            // Entries are the same item when their ids are equal by equals; contents compare the
            // whole Media objects with equals.
            return oldDomain.getId().equals(newDomain.getId());
        }
    };

    public FilmographyAdapter(Context context, AppPreferences preferences, CastViewModel viewModel) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.viewModel = viewModel;
        this.preferences = preferences;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        FilmographyViewHolder holder = (FilmographyViewHolder)viewHolder;
        Media albumFilm = (Media) this.getItem(position);

        ItemFilmographieBinding binding = holder.binding;
        binding.title.setText(albumFilm.getName());
        // Both branches set visibility because holders are recycled: without the GONE branch, a
        // row with no year would keep the year view shown for an earlier item.
        if (albumFilm.getReleaseYear() != null) {
            binding.year.setText(albumFilm.getReleaseYear());
            binding.year.setVisibility(View.VISIBLE);
        } else {
            binding.year.setVisibility(View.GONE);
        }

        // Only a featured value of exactly 1 shows the badge; 0, 2 or any other value hides it.
        if (albumFilm.getFeatured() == 1) {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }

        // The listener is built on each bind so a click acts on the entry bound now, not one left
        // over from a recycled row.
        MediaActionListener clickListener = new MediaActionListener(0, holder, albumFilm);
        binding.clickArea.setOnClickListener((View.OnClickListener)clickListener);

        GridItemImageView posterView = binding.image;
        String posterPath = albumFilm.getPosterPath();
        AppUtils.loadImage(this.context, posterPath, posterView);
        AppUtils.setViewVisible(binding.label, albumFilm.isLabeled());
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The last argument is the DataBindingComponent; passing null uses the default one.
        ItemFilmographieBinding binding = (ItemFilmographieBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_filmographie, parent, false, null);
        binding.setViewModel(this.viewModel);
        // cardMode becomes true only when the preference's card mode equals 1, and the next lines
        // read it back to choose the card style.
        this.viewModel.cardMode.set(this.preferences.getSettings().getCardMode() == 1);
        CardView cardView = (CardView) binding.getRoot().findViewById(R.id.rootLayout);
        // Boolean.TRUE.equals treats a null cardMode value as false.
        AppUtils.applyCardStyle(parent.getContext().getApplicationContext(), cardView, Boolean.TRUE.equals(this.viewModel.cardMode.value));
        return new FilmographyViewHolder(binding);
    }

    public final class FilmographyViewHolder extends RecyclerView.ViewHolder {
        public final ItemFilmographieBinding binding;
        /**
         * The holder is an inner, non-static class, and this field keeps the owning adapter
         * reachable from each holder.
         */
        public final FilmographyAdapter adapter = FilmographyAdapter.this;

        public FilmographyViewHolder(@NonNull ItemFilmographieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
