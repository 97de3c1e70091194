/*
 * Shows related Media items as cards in a RecyclerView. submitItems swaps in a new list and
 * rebinds everything. onCreateViewHolder styles each card from the card-mode preference via the
 * host view model. onBindViewHolder fills the title, label, featured flag, poster and year, and
 * wires a click listener with mode 0.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import app.databinding.ItemRelatedsBinding;
import app.util3.AppUtils;
import app.util3.CastViewModel;
import prefs.AppPreferences;

import java.util.List;

/**
 * Adapter for related media cards.
 */
public final class RelatedMediaAdapter
        extends RecyclerView.Adapter {

    public final AppPreferences prefs;
    public final CastViewModel adapterHost; public List<Media> items;

    public RelatedMediaAdapter(AppPreferences prefs, CastViewModel adapterHost) {
        this.prefs = prefs; this.adapterHost = adapterHost;
    }

    /**
     * The list is kept as given, not copied, and notifyDataSetChanged rebinds every visible card;
     * null is allowed and shows nothing.
     */
    public final void submitItems(List<Media> item) {
        this.items = item;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Until submitItems runs, or after it is given null, the count is 0.
        List list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        RelatedViewHolder viewHolder = (RelatedViewHolder) holder;
        Media movie = this.items.get(i);
        ItemRelatedsBinding binding = viewHolder.binding;
        Context context = binding.itemImage.getContext();
        // A null entry binds nothing, leaving the holder's views as they were.
        if (movie != null) {
            String type = movie.getType();
            // Movies show their title, anime and series their name; any other type leaves the
            // title text unchanged.
            if ("movie".equals(type)) {
                binding.itemTitle.setText(movie.getTitle());
            } else if ("anime".equals(type) || "serie".equals(type)) {
                binding.itemTitle.setText(movie.getName());
            }
            if (movie.getLabel() != null) {
                binding.itemLabel.setText(movie.getLabel());
                binding.itemLabel.setVisibility(View.VISIBLE);
            } else {
                binding.itemLabel.setVisibility(View.GONE);
            }
            // The featured view is shown only when the flag equals 1.
            binding.featuredView.setVisibility((movie.getFeaturedFlag() == 1) ? View.VISIBLE : View.GONE);
            // The same context, poster path and image view go to both loadMediaImage here and
            // preloadMediaImage below.
            AppUtils.loadMediaImage(context, movie.getPosterPath(), binding.itemImage);
            AppUtils.setYearText(binding.itemYear, movie.getReleaseDate());
            binding.itemRoot.setOnClickListener(new MultiActionClickListener(0, context, movie));
            AppUtils.preloadMediaImage(context, movie.getPosterPath(), binding.itemImage);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ItemRelatedsBinding inflate = ItemRelatedsBinding.inflate(from, parent, false);
        // A setting of 1 maps to true; it is re-read for every new holder and written to the
        // shared view model before the styling reads it back.
        this.adapterHost.cardMode.setValue(this.prefs.getSettings().getCardMode() == 1);
        CardView cardView = inflate.getRoot().findViewById(R.id.rootLayout);
        // Boolean.TRUE.equals treats a null value as false.
        AppUtils.applyCardStyle(parent.getContext().getApplicationContext(), cardView, Boolean.TRUE.equals(this.adapterHost.cardMode.value));
        return new RelatedViewHolder(inflate);
    }

    public final class RelatedViewHolder
            extends RecyclerView.ViewHolder {

        public final ItemRelatedsBinding binding;

        public RelatedViewHolder(@NonNull ItemRelatedsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
