/*
 * Runs one download on a worker thread and keeps its database row up to date. run() loads the
 * DownloadInfo row by id, resumes from the current file length with a Range header, streams the
 * body into the file through copy(), and writes one final status through the DAO before reporting
 * the re-read row to the manager. stopStatus is the state shared across threads: stop() sets it
 * from outside, and copy() and the catch block read it, so a pause or cancel ends the loop at the
 * next block and becomes the stored status.
 */
package app.download;

import android.text.TextUtils;

import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.milevan.ui.downloadmanager.core.storage.dao.DownloadDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Fetches one download with OkHttp into its file, going on from the bytes already there. */
public final class DownloadTask implements Runnable {

    /**
     * Minimum gap between progress writes in copy(). However fast the blocks arrive, the DAO gets
     * at most about two running rows a second.
     */
    private static final long PROGRESS_INTERVAL_MS = 500;

    public final UUID id;
    private final DownloadManager manager;
    /**
     * Zero means no stop was asked for, and any nonzero value is both the signal and the status to
     * store. It is volatile so the worker thread sees a value written by stop() on another thread.
     */
    private volatile int stopStatus;

    public DownloadTask(DownloadManager manager, UUID id) {
        this.manager = manager;
        this.id = id;
    }

    /** Ends the task at the next block with this status (paused, cancelled, waiting). */
    public void stop(int status) {
        stopStatus = status;
    }

    public void start() {
        manager.submit(this);
    }

    @Override
    public void run() {
        DownloadDao dao = manager.db.downloadDao();
        DownloadInfo info = dao.getInfoById(id);
        // If the row is gone, the manager is told with a null info and nothing is written.
        if (info == null) {
            manager.onTaskEnded(id, null);
            return;
        }
        File file = DownloadManager.fileOf(info);
        // The bytes already on disk set the resume point: a 3,000,000-byte partial file asks for
        // "bytes=3000000-", and a missing file starts from 0.
        long downloaded = file.exists() ? file.length() : 0;
        long total = info.totalBytes;
        int status;
        String message = null;
        try {
            // The folder has to exist before FileOutputStream opens the file. If it can't be made,
            // the error surfaces later as an exception from the stream and lands in the catch
            // block.
            file.getParentFile().mkdirs();
            info.statusCode = DownloadInfo.STATUS_RUNNING;
            // Marks the row running at the resume offset, so it reads as running while the request
            // is in flight.
            dao.updateProgress(id, downloaded, total, DownloadInfo.STATUS_RUNNING, null);
            Request.Builder request = new Request.Builder().url(info.url);
            if (downloaded > 0) {
                request.header("Range", "bytes=" + downloaded + "-");
            }
            if (!TextUtils.isEmpty(info.userAgent)) {
                request.header("User-Agent", info.userAgent);
            }
            if (!TextUtils.isEmpty(info.referer)) {
                request.header("Referer", info.referer);
            }
            try (Response response = manager.client.newCall(request.build()).execute()) {
                ResponseBody body = response.body();
                // A 416 with a known total and a complete file means the file is already whole.
                // For example, with total 5,000 and 5,000 bytes on disk, the range "bytes=5000-"
                // can't be satisfied, so the download counts as success.
                if (response.code() == 416 && total > 0 && downloaded >= total) {
                    status = DownloadInfo.STATUS_SUCCESS;
                } else if (!response.isSuccessful() || body == null) {
                    // Any other failure stores the HTTP code itself as the status and its reason
                    // phrase as the message.
                    status = response.code();
                    message = response.message();
                } else {
                    // Only 206 Partial Content appends. A plain 200 means the server sent the
                    // whole file, so the count restarts at 0 and the file is overwritten.
                    boolean append = response.code() == 206;
                    if (!append) {
                        downloaded = 0;
                    }
                    long length = body.contentLength();
                    // Total is the resume offset plus the body length: resuming at 3,000,000 with
                    // a 2,000,000-byte body gives 5,000,000. An unknown length (-1) leaves the
                    // total at -1.
                    total = length < 0 ? -1 : downloaded + length;
                    if (info.mimeType == null && body.contentType() != null) {
                        info.mimeType = body.contentType().toString();
                    }
                    status = copy(body.byteStream(), file, append, dao, downloaded, total);
                    // After a finished or stopped copy, the file length on disk becomes the stored
                    // byte count, replacing the offset the copy started from.
                    downloaded = file.length();
                    if (status == DownloadInfo.STATUS_SUCCESS && total < 0) {
                        // Without a Content-Length, the final size becomes the total, but only on
                        // success.
                        total = downloaded;
                    }
                }
            }
        } catch (Exception e) {
            timber.log.Timber.e(e, "Download %s failed", id);
            // A stop requested before the failure keeps its own status. Otherwise the manager's
            // network check chooses between an unknown error and waiting for network.
            status = stopStatus != 0 ? stopStatus
                    : manager.isNetworkAllowed(info) ? DownloadInfo.STATUS_UNKNOWN_ERROR : DownloadInfo.STATUS_WAITING_FOR_NETWORK;
            message = e.getMessage();
        }
        // One final write covers success, HTTP error, stop and exception alike. The manager then
        // receives the row as read back after that write.
        dao.updateProgress(id, downloaded, total, status, message);
        manager.onTaskEnded(id, dao.getInfoById(id));
    }

    /**
     * downloaded and total are local copies here, so run() re-reads the file length afterwards.
     * The method returns the stop status if one was set, else success.
     */
    private int copy(InputStream in, File file, boolean append, DownloadDao dao, long downloaded, long total) throws Exception {
        byte[] buffer = new byte[64 * 1024];
        long lastUpdate = 0;
        try (InputStream input = in; OutputStream out = new FileOutputStream(file, append)) {
            int read;
            while ((read = input.read(buffer)) != -1) {
                // The check comes before the write, so the block just read is dropped when a stop
                // is pending.
                if (stopStatus != 0) {
                    return stopStatus;
                }
                out.write(buffer, 0, read);
                downloaded += read;
                long now = System.currentTimeMillis();
                // lastUpdate starts at 0, so the first block always writes progress; after that,
                // writes come at least 500 ms apart.
                if (now - lastUpdate >= PROGRESS_INTERVAL_MS) {
                    lastUpdate = now;
                    dao.updateProgress(id, downloaded, total, DownloadInfo.STATUS_RUNNING, null);
                }
            }
        }
        // A stop that arrives after the last read still wins over success.
        return stopStatus != 0 ? stopStatus : DownloadInfo.STATUS_SUCCESS;
    }
}
