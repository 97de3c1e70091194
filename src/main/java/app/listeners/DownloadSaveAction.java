package app.listeners;

import io.reactivex.functions.Action;

/** Stores the episode download the adapter prepared (run on the io scheduler). */
public final class DownloadSaveAction implements Action {
    public final SeasonsAdapter adapter;

    public DownloadSaveAction(SeasonsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.repository.downloadDao.insert(adapter.download);
    }
}
