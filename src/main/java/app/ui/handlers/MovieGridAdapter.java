/*
 * Binds a list of Media to grid cards in a RecyclerView. Each new holder inflates a card, stores
 * the card-mode preference in the host view model and styles the card from it. Binding fills the
 * visibility flags, the name, badge, poster and release year. It also attaches a click listener
 * that opens the detail fragment matching the media type, and a long-click listener. items and
 * context are public fields set from outside, and context must be a FragmentActivity for the click
 * listener cast.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import ads.MovieDetailFragment;
import app.databinding.ItemGridCardBinding;
import app.listeners.AnimeDetailsFragment;
import app.util3.AppUtils;
import app.util3.CastViewModel;
import com.milevan.ui.vallevo.ValleVoFragment;
import prefs.AppPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MovieGridAdapter
        extends RecyclerView.Adapter {

    /**
     * Neither field is set by the constructor; items may be null, giving a count of 0, but context
     * is cast to FragmentActivity on every bind.
     */
    public List<Media> items; public Context context;
    public final AppPreferences prefs; public final CastViewModel adapterHost;

    public MovieGridAdapter(AppPreferences prefs, CastViewModel adapterHost) {
        this.prefs = prefs; this.adapterHost = adapterHost;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGridCardBinding binding =
                ItemGridCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // A setting of 1 means true; the value is re-read and written on every holder creation, so
        // a changed preference reaches cards created afterwards.
        adapterHost.cardMode.setValue(prefs.getSettings().getCardMode() == 1);
        CardView rootLayout = binding.getRoot().findViewById(R.id.rootLayout);
        AppUtils.applyCardStyle(parent.getContext().getApplicationContext(), rootLayout, Boolean.TRUE.equals(adapterHost.cardMode.value));
        return new MovieViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        MovieViewHolder movieHolder = (MovieViewHolder) holder;
        Media movie = this.items.get(i);

        // Visibilité conditionnelle
        movieHolder.binding.linearLayoutRoot.setVisibility(movie.getBadgeFlag() == 1 ? View.VISIBLE : View.GONE);

        // Nom et résumé
        String displayName = movie.getName() != null ? movie.getName() : movie.getTitle();
        movieHolder.binding.textViewSummary.setText(displayName);

        // Three fragments and their argument bundles are built on every bind; the click listener
        // uses only the one matching the media type.
        MovieDetailFragment movieFragment = new MovieDetailFragment();
        Bundle movieArgs = new Bundle();
        ValleVoFragment serieFragment = new ValleVoFragment();
        Bundle serieArgs = new Bundle();
        AnimeDetailsFragment animeFragment = new AnimeDetailsFragment();
        Bundle animeArgs = new Bundle();

        movieHolder.binding.cardViewContainer.setOnClickListener(new NavigateByMediaTypeListener(movie, animeArgs, animeFragment, (FragmentActivity) context, serieArgs, serieFragment, movieArgs, movieFragment));
        movieHolder.binding.cardViewContainer.setOnLongClickListener(new MediaTitleLongClickListener(movieHolder, movie));

        // Badge
        if (movie.getLabel() != null) {
            movieHolder.binding.textViewBadge.setText(movie.getLabel());
            movieHolder.binding.textViewBadge.setVisibility(View.VISIBLE);
        } else {
            movieHolder.binding.textViewBadge.setVisibility(View.GONE);
        }

        // Nom affiché
        if (movie.getFeaturedFlag() == 1) {
            movieHolder.binding.textViewName.setVisibility(View.VISIBLE);
        } else {
            movieHolder.binding.textViewName.setVisibility(View.GONE);
        }

        // Image
        AppUtils.loadMediaImage(context, movie.getPosterPath(), movieHolder.binding.imageViewCover);

        // Date de sortie
        String original_language_1 = movie.getReleaseDate();
        // A null, empty or whitespace-only date clears the text view, so a reused holder does not
        // keep the year of an earlier item.
        if (original_language_1 == null || original_language_1.trim().isEmpty()) {
            movieHolder.binding.textViewRating.setText("");
        } else {
            // outPutFormat parses and inputFormat formats, so "2021-07-15" displays as "2021". A
            // value that does not start with yyyy-MM-dd clears the text and skips the year.
            SimpleDateFormat outPutFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy");
            Date date;
            try {
                date = outPutFormat.parse(original_language_1);
            } catch (ParseException e) {
                movieHolder.binding.textViewRating.setText("");
                return;
            }
            // parse ignores text after the date, so "2021-07-15 10:00" also shows "2021".
            movieHolder.binding.textViewRating.setText(inputFormat.format(date));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never runs before items is set.
        List list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final ItemGridCardBinding binding;
        /**
         * Copied from the adapter when the holder is built, so a later change to the adapter's
         * context is not seen here.
         */
        public final Context context = MovieGridAdapter.this.context;
        public MovieViewHolder(@NonNull ItemGridCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
