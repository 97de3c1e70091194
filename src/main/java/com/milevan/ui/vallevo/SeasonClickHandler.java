package com.milevan.ui.vallevo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 📜 ENGLISH (Simple):
 * Small helper that forwards season clicks to the provided listener.
 *
 * 📜 PORTUGUÊS (Simples):
 * Pequeno helper que encaminha cliques de temporada para o listener fornecido.
 */
public final class SeasonClickHandler implements View.OnClickListener {
    public final SeasonAdapter.SeasonViewHolder holder;
    public final SeasonAdapter.SeasonClickListener listener;

    public SeasonClickHandler(SeasonAdapter.SeasonViewHolder holder, SeasonAdapter.SeasonClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Read at click time because a recycled holder moves between rows. NO_POSITION means
            // the row is being removed or laid out, and the click is dropped.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onSeasonClick(position);
            }
        }
    }
}
