/*
 * RecyclerView adapter that shows Media items as grid cards. onCreateViewHolder inflates a card
 * binding and applies the card style from the preferences settings, first recording it in the
 * view-state flag. onBindViewHolder fills in the title, the premium and featured markers, the
 * badge, the poster and the release year, and wires click and long-click listeners that receive
 * the holder and item. The items list and the context are public fields assigned from outside the
 * constructor, and binding reads the context when it loads images and styles cards.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;
import com.milevan.data.local.entity.Media;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.databinding.ItemGridCardBinding;
import app.util3.AppUtils;
import app.util3.CastViewModel;
import prefs.AppPreferences;

public final class MediaAdapter2 extends RecyclerView.Adapter {
    /**
     * Read by onCreateViewHolder and onBindViewHolder, and copied into each holder when the holder
     * is built. The constructor does not set it, so it must be assigned before holders are
     * created.
     */
    public Context context;
    public final AppPreferences session;
    public final CastViewModel viewState;
    /**
     * getItemCount treats a null list as empty, so nothing is bound until a list is assigned.
     */
    public List<Media> items;

    public MediaAdapter2(AppPreferences sharedPrefsHelper, CastViewModel traffmonViewState) {
        this.session = sharedPrefsHelper;
        this.viewState = traffmonViewState;
    }

    @Override
    public final int getItemCount() {
        List<Media> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        // position comes from RecyclerView and is below getItemCount, so items is non-null
        // whenever this runs.
        Media media = this.items.get(position);
        ItemGridCardBinding itemGridCardBinding = mediaViewHolder.binding;
        // A premium flag of 1 shows the root premium marker; any other value hides it.
        itemGridCardBinding.linearLayoutRoot.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        String type = media.getType();

        // Movies are labelled by title, and series and anime by name. Any other type leaves the
        // summary text of a recycled card unchanged.
        if ("movie".equals(type)) {
            itemGridCardBinding.textViewSummary.setText(media.getTitle());

        } else if ("serie".equals(type)) {
            itemGridCardBinding.textViewSummary.setText(media.getName());
        } else if ("anime".equals(type)) {
            itemGridCardBinding.textViewSummary.setText(media.getName());
        }
        // Both listeners receive this position's holder and item; the click listener also receives
        // the type string.
        MediaTypeClickListener itemClicked = new MediaTypeClickListener(mediaViewHolder, type, media);
        itemGridCardBinding.cardViewContainer.setOnClickListener(itemClicked);
        itemGridCardBinding.cardViewContainer.setOnLongClickListener(new MediaNameLongClickListener(mediaViewHolder, media));
        if (media.getLabel() != null) {
            itemGridCardBinding.textViewBadge.setText(media.getLabel());
            itemGridCardBinding.textViewBadge.setVisibility(View.VISIBLE);
        } else {
            itemGridCardBinding.textViewBadge.setVisibility(View.GONE);
        }

        // A featured flag of 1 shows the name view; any other value hides it.
        if (media.getFeatured() == 1) {
            itemGridCardBinding.textViewName.setVisibility(View.VISIBLE);
        } else {
            itemGridCardBinding.textViewName.setVisibility(View.GONE);
        }

        AppUtils.loadImage(this.context, media.getPosterPath(), itemGridCardBinding.imageViewCover);
        String releaseDate = media.getReleaseDate();

        // A null or blank date clears the year. Otherwise a date such as "2021-07-15" is shown as
        // "2021". A value that does not start in yyyy-MM-dd form clears the year.
        if (releaseDate == null || releaseDate.trim().isEmpty()) {
            itemGridCardBinding.textViewRating.setText("");
        } else {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy");
            Date date = null;
            try {
                // parse runs in the default lenient mode, so out-of-range fields roll over rather
                // than fail. For example, "2021-13-01" parses as January 2022 and shows "2022".
                date = inputFormat.parse(releaseDate);
            } catch (ParseException ex) {
                itemGridCardBinding.textViewRating.setText("");
                return;
            }
            itemGridCardBinding.textViewRating.setText(outputFormat.format(date));
        }
    }

    @Override
    public final @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int bindingId = ItemGridCardBinding.BINDING_ID;
        DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
        ItemGridCardBinding itemGridCardBinding = (ItemGridCardBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_movie, viewGroup, false, null);
        // Throws NullPointerException here if inflation returned no binding.
        itemGridCardBinding.getClass();
        // The style flag is refreshed from settings for every created holder: card style 1 sets it
        // true and any other value sets it false. The style is then applied from the flag's value.
        this.viewState.cardStyleEnabled.set(this.session.getSettings().getCardStyle() == 1);
        AppUtils.applyCardStyle(this.context.getApplicationContext(), itemGridCardBinding.cardViewContainer, Boolean.TRUE.equals(this.viewState.cardStyleEnabled.value));
        return new MediaViewHolder(itemGridCardBinding);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter. It also copies the adapter's
     * context at construction, so a later change to the adapter's context does not reach holders
     * that already exist.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemGridCardBinding binding;
        public final MediaAdapter2 outer = MediaAdapter2.this;
        public final Context context = MediaAdapter2.this.context;

        public MediaViewHolder(@NonNull ItemGridCardBinding mediaBinding) {
            super(mediaBinding.getRoot());
            this.binding = mediaBinding;
        }
    }
}
