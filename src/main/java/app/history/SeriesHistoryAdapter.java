/*
 * Base for adapters of watched series. It holds a HistoryDao and one CompositeDisposable shared by
 * all rows. ViewHolder is an inner class that exposes the adapter as outer, so row code reaches
 * the DAO and the disposables through it.
 */
package app.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.HistoryDao;
import io.reactivex.disposables.CompositeDisposable;

/** Rows of watched series; a row's removal runs on the adapter's disposables. */
public abstract class SeriesHistoryAdapter extends RecyclerView.Adapter<SeriesHistoryAdapter.ViewHolder> {
    /**
     * Rx subscriptions added here all end together when the composite is cleared or disposed.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final HistoryDao historyRepository;

    protected SeriesHistoryAdapter(HistoryDao historyRepository) {
        this.historyRepository = historyRepository;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final SeriesHistoryAdapter outer = SeriesHistoryAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
