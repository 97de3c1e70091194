/*
 * Handles a DownloadInfo after a download's state settles. Depending on its status it either posts
 * a waiting notification or, when the preference is on, asks DownloadService to move the file. It
 * then tells listeners once no downloads are active and, if a checksum is set, schedules
 * verification against a fresh database read.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.milevan.R;
import com.milevan.ui.downloadmanager.core.model.ChangeableParams;
import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.milevan.ui.downloadmanager.service.DownloadService;

import java.util.UUID;

import app.settings.SettingsRepository;

public final class DownloadStatusConsumer implements io.reactivex.functions.Consumer {
    public final UUID id;
    public final DownloadManager downloadManager;

    public DownloadStatusConsumer(DownloadManager downloadManager, UUID id) {
        this.downloadManager = downloadManager;
        this.id = id;
    }

    @Override
    public final void accept(Object value) {
        DownloadInfo downloadInfo = (DownloadInfo) value;
        DownloadManager downloadManager = this.downloadManager;
        if (downloadInfo != null) {
            int statusCode = downloadInfo.statusCode;
            Context context = downloadManager.appContext;
            // Statuses 194 and 195 share the waiting notification; any other status except 200
            // gets no per-download action.
            if (statusCode == 194 || statusCode == 195) {
                DownloadNotifier.notifyWaiting(context, downloadInfo);
            } else if (statusCode == 200) {
                SettingsRepository settings = downloadManager.settings;
                // The preference defaults to false, so moving happens only after it is enabled.
                if (settings.pref.getBoolean(settings.appContext.getString(R.string.pref_key_move_after_download), false)) {
                    Uri uri = Uri.parse(settings.moveAfterDownloadDir());
                    if (uri != null) {
                        // Only dirPath is set in the params, so the service is asked to change
                        // nothing but the directory, identified by the record's own id.
                        ChangeableParams changeableParams = new ChangeableParams();
                        changeableParams.dirPath = uri;
                        UUID uuid = downloadInfo.id;
                        Intent intent = new Intent(context, DownloadService.class);
                        intent.setAction("com.milevan.ui.downloadmanager.service.ACTION_CHANGE_PARAMS");
                        intent.putExtra("download_id", uuid);
                        intent.putExtra("params", changeableParams);
                        context.startService(intent);
                    }
                }
            }
        }
        // This check runs whether or not a record was delivered.
        if (downloadManager.activeDownloads.isEmpty()) {
            for (DownloadListener downloadListener : downloadManager.listeners) {
                if (downloadListener != null) {
                    downloadListener.onAllDownloadsFinished();
                }
            }
        }
        if (!TextUtils.isEmpty(downloadInfo.checksum)) {
            io.reactivex.Single<DownloadInfo> infoSingle = downloadManager.db.downloadDao().getInfoByIdSingle(this.id).subscribeOn(io.reactivex.schedulers.Schedulers.io());
            // The record is reloaded on the io scheduler and kept only if its status is 200, so
            // the checksum is verified only for a download that is still complete when read.
            io.reactivex.Maybe<DownloadInfo> mapped = infoSingle.filter(info -> info.statusCode == 200);
            io.reactivex.disposables.Disposable observer = mapped.subscribe(downloadManager::verifyChecksum, error -> timber.log.Timber.e(error, "Checksum of %s", this.id));
            // The subscription is held in the manager's disposables so its lifetime follows the
            // manager's, and errors are logged with the download id.
            downloadManager.disposables.add(observer);
        }
    }
}
