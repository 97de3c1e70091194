/*
 * Reacts to the local watch-history record of one episode row. When a position above zero is
 * stored, the row's time text becomes visible and shows that position formatted by
 * AppUtils.formatTime; otherwise the progress bar and the time text are both hidden.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.milevan.data.local.entity.History;

import app.util3.AppUtils;
import episodes.Episode;

/** Local watch history of one episode row (kind 0): shows where playback stopped, or hides the resume views. */
public final class LiveEpisodeObserver implements Observer<History> {
    public final int kind;
    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final Episode episode;

    public LiveEpisodeObserver(int kind, SeasonsAdapter.EpisodeViewHolder holder, Episode episode) {
        this.kind = kind;
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onChanged(History history) {
        // A null history, meaning no record for this episode, and a stored position of 0 both
        // count as nothing to resume and take the hide branch.
        if (history != null && history.position > 0) {
            holder.binding.timeText.setVisibility(View.VISIBLE);
            holder.binding.timeText.setText(AppUtils.formatTime(history.position, true));
        } else {
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.timeText.setVisibility(View.GONE);
        }
    }
}
