package app.series;

import com.milevan.data.local.entity.Series;

import app.history.SeriesHistoryAdapter;
import io.reactivex.functions.Action;

/** Removes a series from the watch history (run off the main thread). */
public final class SeriesAction implements Action {
    private final SeriesHistoryAdapter.ViewHolder holder;
    private final Series series;

    public SeriesAction(SeriesHistoryAdapter.ViewHolder holder, Series series) {
        this.holder = holder;
        this.series = series;
    }

    @Override
    public void run() {
        holder.outer.historyRepository.deleteHistory(series.getId());
    }
}
