/*
 * Shows a list of Cast entries in a RecyclerView. setCast swaps in the list and redraws every row.
 * onCreateViewHolder inflates a data-bound item layout, and onBindViewHolder fills each row with
 * the cast name and profile image and attaches a click listener to the card. The context field is
 * read when images are loaded, so it must be set before rows are bound.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CastItemBinding2;
import app.player2.ItemClickListener;
import app.util3.AppUtils;

import com.milevan.R;
import com.milevan.data.model.credits.Cast;

import java.util.List;

public final class CastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setCast is called; getItemCount reports 0 while it is null, so no row is bound
     * against it.
     */
    public List<Cast> casts;
    public Context context;

    /**
     * Keeps the caller's list reference without copying it, and notifyDataSetChanged rebinds every
     * row, so no per-item animations run.
     */
    public void setCast(List<Cast> casts) {
        this.casts = casts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        List<Cast> list = this.casts;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CastViewHolder castViewHolder = (CastViewHolder) holder;
        Cast cast = casts.get(position);
        CastItemBinding2 binding = castViewHolder.binding;
        binding.name.setText(cast.getName());
        AppUtils.loadImage(context, cast.getProfilePath(), binding.photo);
        // A new listener is built on every bind, so the card always refers to the cast at the
        // position it was last bound to.
        binding.card.setOnClickListener(new ItemClickListener(castViewHolder, cast, 1));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; the cast requires
        // the layout to generate CastItemBinding2.
        CastItemBinding2 binding = (CastItemBinding2) androidx.databinding.DataBindingUtil.inflate(
                inflater,
                R.layout.item_popular_casters,
                parent,
                false,
                null
        );
        return new CastViewHolder(binding);
    }

    public final class CastViewHolder extends RecyclerView.ViewHolder {
        public final CastItemBinding2 binding;

        public CastViewHolder(@NonNull CastItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
