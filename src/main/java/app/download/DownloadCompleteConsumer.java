/*
 * Consumer that receives a stored DownloadInfo for a parameter change. It applies the changes
 * through the manager, clears the pending entry for the id, reports the outcome to every listener
 * and restarts the download when asked to or when something changed.
 */
package app.download;

import com.milevan.ui.downloadmanager.core.model.ChangeableParams;
import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class DownloadCompleteConsumer implements io.reactivex.functions.Consumer {
    public final UUID id;
    public final ChangeableParams params;
    public final DownloadManager downloadManager;
    public final boolean forceRestart;

    public DownloadCompleteConsumer(DownloadManager downloadManager, ChangeableParams params, UUID id, boolean forceRestart) {
        this.downloadManager = downloadManager;
        this.params = params;
        this.id = id;
        this.forceRestart = forceRestart;
    }

    @Override
    public final void accept(Object value) {
        ChangeableParams changeableParams = this.params;
        DownloadInfo downloadInfo = (DownloadInfo) value;
        // A one-element array carries the caught error out of the try block; null afterwards means
        // the apply succeeded.
        Throwable[] errors = new Throwable[1];
        DownloadManager downloadManager = this.downloadManager;
        ConcurrentLinkedQueue<DownloadListener> listeners = downloadManager.listeners;
        HashMap<UUID, ChangeableParams> pendingParams = downloadManager.pendingParams;
        UUID uuid = this.id;
        boolean restart = this.forceRestart;
        boolean paramsChanged = false;
        try {
            // A missing record is turned into an exception so listeners receive it as the error;
            // paramsChanged then stays false.
            if (downloadInfo == null) {
                throw new NullPointerException();
            }
            paramsChanged = downloadManager.applyParams(downloadInfo, changeableParams);
        } catch (Throwable e) {
            errors[0] = e;
        }
        // Removal happens on both success and failure so the id never stays pending; the manager
        // lock guards the shared HashMap.
        synchronized (downloadManager) {
            pendingParams.remove(uuid);
        }
        // The name is null when no record was found.
        String name = downloadInfo != null ? downloadInfo.fileName : null;
        for (DownloadListener downloadListener : listeners) {
            if (downloadListener != null) {
                downloadListener.onParamsApplied(uuid, name, errors[0]);
            }
        }
        // For example, forceRestart true with a failed apply still restarts; false with no change
        // leaves the download alone.
        if (restart || paramsChanged) {
            downloadManager.runDownload(uuid);
        }
    }
}
