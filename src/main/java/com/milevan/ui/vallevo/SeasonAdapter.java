package com.milevan.ui.vallevo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;

import java.util.List;

import seasons.Season;

/**
 * 📜 ENGLISH (Simple):
 * Adapter that shows a compact list of seasons.
 * Notifies a listener when a season is selected.
 *
 * 📜 PORTUGUÊS (Simples):
 * Adapter que exibe uma lista compacta de temporadas.
 * Notifica um listener quando uma temporada é selecionada.
 */
public final class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder> {

    /**
     * 📜 ENGLISH (Simple):
     * Listener interface to receive the clicked season index.
     *
     * 📜 PORTUGUÊS (Simples):
     * Interface listener para receber o índice da temporada clicada.
     */
    public interface SeasonClickListener {
        /**
         * SeasonClickHandler passes only a real adapter position, never NO_POSITION.
         */
        void onSeasonClick(int position);
    }

    public final List<Season> seasons;

    /**
     * 📜 ENGLISH (Simple):
     * Click listener, captured when a view holder is created.
     *
     * 📜 PORTUGUÊS (Simples):
     * Listener de clique, capturado quando um view holder é criado.
     */
    public SeasonClickListener clickListener;

    /**
     * The list is stored as passed, not copied. Positions reported to the click listener index
     * into it.
     */
    public SeasonAdapter(List<Season> seasons) {
        this.seasons = seasons;
    }

    @NonNull
    @Override
    public SeasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_picker_option, parent, false);
        // The listener is read once per holder. Set clickListener before the list creates holders,
        // because holders made earlier keep the listener they were built with, which may be null.
        SeasonClickListener listener = this.clickListener;
        SeasonViewHolder holder = new SeasonViewHolder(view);
        // Stays null if the layout has no option_text view. Binding then leaves the row's text
        // unset.
        holder.titleView = (TextView) view.findViewById(R.id.option_text);
        view.setOnClickListener(new SeasonClickHandler(holder, listener));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonViewHolder holder, int position) {
        Season season = seasons.get(position);
        if (holder.titleView != null) {
            holder.titleView.setText(season.getName());
        }
    }

    @Override
    public int getItemCount() {
        return seasons.size();
    }

    /**
     * 📜 ENGLISH (Simple):
     * ViewHolder holding the title TextView.
     *
     * 📜 PORTUGUÊS (Simples):
     * ViewHolder contendo o TextView do título.
     */
    public static final class SeasonViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned in onCreateViewHolder, not by the constructor.
         */
        public TextView titleView;

        public SeasonViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
