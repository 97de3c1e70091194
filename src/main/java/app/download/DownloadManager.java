/*
 * Runs the downloads stored in the download database through one process-wide engine. addDownload,
 * resumeDownload and resumeDownloads feed runDownload, which checks the network and battery rules,
 * then either starts a DownloadTask or queues the id when the active limit is reached. Blocking
 * database and file work goes through a cached thread pool via submit, while the task maps, the
 * active set and the queue are guarded by the manager's monitor. When a task ends, onTaskEnded
 * frees its slot, posts the matching notification and starts the next queued id or tells listeners
 * all downloads finished.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;

import androidx.core.content.ContextCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.milevan.R;
import com.milevan.ui.downloadmanager.core.model.ChangeableParams;
import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.milevan.ui.downloadmanager.core.storage.AppDatabase;
import com.milevan.ui.downloadmanager.service.DownloadService;
import com.milevan.ui.downloadmanager.service.RescheduleAllWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.settings.SettingsRepository;
import download.DownloadQueue;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

/**
 * The download engine: keeps the downloads of the download manager's database running, at most
 * "max active downloads" at a time, the others queued, and tells its listeners what happened.
 */
public class DownloadManager {

    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance publishes a
     * fully constructed manager.
     */
    private static volatile DownloadManager instance;

    public final Context appContext;
    public final AppDatabase db;
    public final SettingsRepository settings;
    public final DownloadNotifier notifier;
    public final OkHttpClient client = new OkHttpClient();
    /**
     * A concurrent queue, so listeners can be added or removed while another thread iterates it to
     * dispatch events.
     */
    public final ConcurrentLinkedQueue<DownloadListener> listeners = new ConcurrentLinkedQueue<>();
    /**
     * Ids holding an active slot; its size is compared with maxActiveDownloads() to decide between
     * starting and queueing.
     */
    public final HashSet<UUID> activeDownloads = new HashSet<>();
    /**
     * Filled together with runningTasks in startDownload and emptied with it in onTaskEnded;
     * runningTasks is the map checked to avoid a second task per id.
     */
    public final HashMap<UUID, DownloadTask> tasks = new HashMap<>();
    public final HashMap<UUID, DownloadTask> runningTasks = new HashMap<>();
    /**
     * Params passed to applyChangeParams; an error while loading the record removes the entry
     * again.
     */
    public final HashMap<UUID, ChangeableParams> pendingParams = new HashMap<>();
    /** Downloads whose file info is being fetched; an error drops the id (BookmarkResultHandler). */
    public final HashSet<UUID> infoRequests = new HashSet<>();
    /**
     * Ids waiting for a free slot; runDownload adds each id at most once and onTaskEnded polls the
     * next one.
     */
    public final DownloadQueue queue = new DownloadQueue();
    /**
     * Holds the subscriptions made by applyChangeParams.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Cached pool: each job gets an idle thread or a new one, so long-running DownloadTasks do not
     * hold up the short database jobs.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private DownloadManager(Context context) {
        // Keeps the application context so the long-lived singleton holds no activity.
        appContext = context.getApplicationContext();
        db = AppDatabase.getInstance(appContext);
        settings = new SettingsRepository(appContext);
        // Reuses a notifier already set elsewhere when there is one, otherwise builds its own; the
        // manager does not assign the static instance.
        notifier = DownloadNotifier.instance != null ? DownloadNotifier.instance : new DownloadNotifier(appContext);
        // prefListener is already set here, because field initializers run before the constructor
        // body whatever their position. It is kept in a field because SharedPreferences holds
        // registered listeners weakly.
        settings.pref.registerOnSharedPreferenceChangeListener(prefListener);
    }

    /** Network or battery settings changed: stop what they no longer allow, reschedule the rest. */
    private final SharedPreferences.OnSharedPreferenceChangeListener prefListener = (prefs, key) -> {
        // Newer Android versions pass a null key when the preferences are cleared; there is no key
        // to compare then.
        if (key == null) {
            return;
        }
        // Only the unmetered-only and charging-only keys matter; any other key, such as the
        // active-downloads limit, is ignored here.
        boolean network = key.equals(DownloadManager.this.appContext.getString(R.string.pref_key_umnetered_connections_only));
        boolean battery = key.equals(DownloadManager.this.appContext.getString(R.string.pref_key_download_only_when_charging));
        if (network || battery) {
            // One change touches one key, so only the matching check runs.
            if (network) {
                checkNetworkConditions();
            } else {
                checkBatteryConditions();
            }
            // The stop check runs on the pool, and a RescheduleAllWorker tagged "reschedule" is
            // enqueued with WorkManager for either key.
            WorkManager.getInstance(DownloadManager.this.appContext).enqueue(new OneTimeWorkRequest.Builder(RescheduleAllWorker.class).addTag("reschedule").build());
        }
    };

    /**
     * The unlocked read skips the lock once the instance exists. The second check stops two
     * threads that both saw null from building two managers. Only the first caller's context is
     * ever used.
     */
    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(context);
                }
            }
        }
        return instance;
    }

    /** The file of a download: its folder (a file: URI) and its name. */
    public static File fileOf(DownloadInfo info) {
        // A null dirPath, or one without a path, gives an empty parent, which java.io.File
        // resolves against a system-dependent default directory.
        String dir = info.dirPath != null && info.dirPath.getPath() != null ? info.dirPath.getPath() : "";
        return new File(dir, info.fileName);
    }

    void submit(Runnable job) {
        // All blocking database and file work goes through here, off the caller's thread.
        executor.execute(job);
    }

    /** Stores a new download and starts it (or queues it). */
    public void addDownload(DownloadInfo info) {
        // The row is inserted before the run, because runDownload reads it back by id and does
        // nothing when it is missing.
        submit(() -> {
            db.downloadDao().addInfo(info);
            runDownload(info.id);
        });
    }

    public void runDownload(UUID id) {
        submit(() -> {
            // Reads the stored record fresh, so an id whose row was deleted is skipped silently.
            DownloadInfo info = db.downloadDao().getInfoById(id);
            if (info == null) {
                return;
            }
            // Network is checked before battery. Either failure parks the download with the
            // waiting-for-network status, even when the battery is the cause.
            if (!isNetworkAllowed(info) || !isBatteryAllowed()) {
                db.downloadDao().updateProgress(id, info.downloadedBytes, info.totalBytes, DownloadInfo.STATUS_WAITING_FOR_NETWORK, null);
                info.statusCode = DownloadInfo.STATUS_WAITING_FOR_NETWORK;
                DownloadNotifier.notifyWaiting(appContext, info);
                return;
            }
            // The duplicate check, the slot count and the start happen under one lock, so two
            // concurrent calls cannot both take the last slot or start the same id twice.
            synchronized (this) {
                if (runningTasks.containsKey(id)) {
                    return;
                }
                // Example: with the default limit of 3 and three active ids, a fourth id is queued
                // and stored as pending; it starts when onTaskEnded frees a slot.
                if (activeDownloads.size() >= maxActiveDownloads()) {
                    // Keeps an id from being queued twice when runDownload is called again for it.
                    if (!queue.deque.contains(id)) {
                        queue.deque.add(id);
                    }
                    db.downloadDao().updateProgress(id, info.downloadedBytes, info.totalBytes, DownloadInfo.STATUS_PENDING, null);
                    return;
                }
                // startDownload is synchronized on the same monitor, and Java monitors are
                // re-entrant, so calling it while holding the lock is allowed.
                startDownload(id);
            }
        });
    }

    /**
     * Registers the task in all three collections before submitting it, so a concurrent
     * runDownload sees it as running. It also asks for the foreground DownloadService.
     */
    public synchronized void startDownload(UUID id) {
        if (runningTasks.containsKey(id)) {
            return;
        }
        DownloadTask task = new DownloadTask(this, id);
        tasks.put(id, task);
        runningTasks.put(id, task);
        activeDownloads.add(id);
        try {
            // Android can refuse a foreground service start with an IllegalStateException; that is
            // logged and the task is submitted anyway.
            ContextCompat.startForegroundService(appContext, new Intent(appContext, DownloadService.class));
        } catch (IllegalStateException e) {
            timber.log.Timber.w(e, "Download service not started");
        }
        // Submitted after the bookkeeping, so the task never runs before its entries exist.
        submit(task);
    }

    /** Called by a task when it ended (finished, failed, paused or cancelled). */
    void onTaskEnded(UUID id, DownloadInfo info) {
        UUID next;
        boolean allFinished;
        synchronized (this) {
            tasks.remove(id);
            runningTasks.remove(id);
            activeDownloads.remove(id);
            // One queued id per ended task. Example: with limit 3, two ids still active and queue
            // [b, c], next is b and c waits for another task to end. If the limit was lowered
            // below the active count, nothing is taken.
            next = activeDownloads.size() < maxActiveDownloads() ? queue.deque.poll() : null;
            // True only when no id is active and none was taken from the queue.
            allFinished = activeDownloads.isEmpty() && next == null;
        }
        if (info != null) {
            // Success posts the finished notification, then hands the record to
            // DownloadStatusConsumer.
            if (info.statusCode == DownloadInfo.STATUS_SUCCESS) {
                DownloadNotifier.handleCompleted(notifier, info);
                new DownloadStatusConsumer(this, id).accept(info);
            } else if (info.statusCode == DownloadInfo.STATUS_WAITING_FOR_NETWORK || info.statusCode == DownloadInfo.STATUS_WAITING_TO_RETRY) {
                DownloadNotifier.notifyWaiting(appContext, info);
            } else if (info.statusCode != DownloadInfo.STATUS_PAUSED && info.statusCode != DownloadInfo.STATUS_CANCELLED) {
                DownloadNotifier.notifyDownload(appContext, info);
            }
        }
        // The queued id goes through runDownload again, so its network and battery checks are
        // redone before it starts.
        if (next != null) {
            runDownload(next);
        } else if (allFinished) {
            for (DownloadListener listener : listeners) {
                listener.onAllDownloadsFinished();
            }
        }
    }

    /**
     * Drops the id from the queue and stops a running task. When no task runs, only the stored
     * status becomes paused, and a download that already succeeded keeps its status.
     */
    public void pauseDownload(UUID id) {
        DownloadTask task;
        synchronized (this) {
            task = runningTasks.get(id);
            queue.deque.remove(id);
        }
        if (task != null) {
            task.stop(DownloadInfo.STATUS_PAUSED);
        } else {
            submit(() -> {
                DownloadInfo info = db.downloadDao().getInfoById(id);
                if (info != null && info.statusCode != DownloadInfo.STATUS_SUCCESS) {
                    db.downloadDao().updateProgress(id, info.downloadedBytes, info.totalBytes, DownloadInfo.STATUS_PAUSED, null);
                }
            });
        }
    }

    /**
     * Marks the record pending, then calls runDownload, which may start it at once or queue it; a
     * missing or succeeded download is left alone.
     */
    public void resumeDownload(UUID id) {
        submit(() -> {
            DownloadInfo info = db.downloadDao().getInfoById(id);
            if (info != null && info.statusCode != DownloadInfo.STATUS_SUCCESS) {
                db.downloadDao().updateProgress(id, info.downloadedBytes, info.totalBytes, DownloadInfo.STATUS_PENDING, null);
                runDownload(id);
            }
        });
    }

    /** Stops the downloads, removes their records and, with withFile, their files. */
    public void deleteDownloads(boolean withFile, DownloadInfo... infos) {
        // Each record is handled on its own: it is dequeued and its task stopped first, then its
        // row, optional file and notification are removed on the pool.
        for (DownloadInfo info : infos) {
            DownloadTask task;
            synchronized (this) {
                task = runningTasks.get(info.id);
                queue.deque.remove(info.id);
            }
            if (task != null) {
                // Stopped with STATUS_CANCELLED rather than paused; onTaskEnded posts nothing for
                // a cancelled status.
                task.stop(DownloadInfo.STATUS_CANCELLED);
            }
            submit(() -> {
                db.downloadDao().deleteInfo(info);
                if (withFile) {
                    fileOf(info).delete();
                }
                // Uses the download id's hashCode, the same key post() uses, so this removes
                // whatever notification the download showed.
                notifier.notifyManager.cancel(info.id.hashCode());
            });
        }
    }

    /** Runs again every download that was waiting (network, battery, queue) or interrupted. */
    public void resumeDownloads() {
        // Runs on the pool because getAllInfo reads the database. The runningTasks check here is
        // unlocked, and runDownload repeats it under the lock.
        submit(() -> {
            for (DownloadInfo info : db.downloadDao().getAllInfo()) {
                if (info.isActive() && !runningTasks.containsKey(info.id)) {
                    runDownload(info.id);
                }
            }
        });
    }

    /** Stops the running downloads the network no longer allows; they wait for the network. */
    public void checkNetworkConditions() {
        // False selects the per-download network rule in stopWhere.
        stopWhere(false);
    }

    /** Stops the running downloads when downloading only while charging and not charging. */
    public void checkBatteryConditions() {
        stopWhere(true);
    }

    /**
     * Collects the tasks first and stops them after the scan, so stop() is never called while the
     * lock is held. The battery rule is the same for every download; the network rule depends on
     * each record's unmetered flag.
     */
    private void stopWhere(boolean battery) {
        submit(() -> {
            List<DownloadTask> stopping = new ArrayList<>();
            for (DownloadInfo info : db.downloadDao().getAllInfo()) {
                DownloadTask task;
                synchronized (this) {
                    task = runningTasks.get(info.id);
                }
                if (task != null && (battery ? !isBatteryAllowed() : !isNetworkAllowed(info))) {
                    stopping.add(task);
                }
            }
            for (DownloadTask task : stopping) {
                // Both reasons stop with STATUS_WAITING_FOR_NETWORK; there is no separate status
                // for the battery.
                task.stop(DownloadInfo.STATUS_WAITING_FOR_NETWORK);
            }
        });
    }

    /** Changes url, name or folder of a download (moving its file); true when something changed. */
    public boolean applyParams(DownloadInfo info, ChangeableParams params) {
        boolean changed = false;
        // Taken before any field changes, so the move below starts from the current location.
        File oldFile = fileOf(info);
        // A null param means keep the current value; an equal value counts as no change.
        if (params.url != null && !params.url.equals(info.url)) {
            info.url = params.url;
            changed = true;
        }
        if (params.fileName != null && !params.fileName.equals(info.fileName)) {
            info.fileName = params.fileName;
            changed = true;
        }
        if (params.dirPath != null && !params.dirPath.equals(info.dirPath)) {
            info.dirPath = params.dirPath;
            changed = true;
        }
        if (changed) {
            File newFile = fileOf(info);
            // Moves only an existing file whose path changed; changing just the url leaves the
            // path equal and nothing moves. A failed rename throws before the record is saved, so
            // the database keeps the old path.
            if (oldFile.exists() && !oldFile.equals(newFile)) {
                // The target folder is created first because renameTo fails when it is missing.
                newFile.getParentFile().mkdirs();
                if (!oldFile.renameTo(newFile)) {
                    throw new IllegalStateException("Cannot move " + oldFile + " to " + newFile);
                }
            }
            db.downloadDao().updateInfo(info);
        }
        // True only when something changed and the download has not succeeded; a change to a
        // finished download is still saved but returns false.
        return changed && info.statusCode != DownloadInfo.STATUS_SUCCESS;
    }

    /**
     * Keeps the params, pauses the download, then loads its record on the IO scheduler for
     * DownloadCompleteConsumer. A load error drops the pending params and reports the error to
     * every listener with a null name.
     */
    public void applyChangeParams(UUID id, ChangeableParams params, boolean forceRestart) {
        synchronized (this) {
            pendingParams.put(id, params);
        }
        pauseDownload(id);
        disposables.add(db.downloadDao().getInfoByIdSingle(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new DownloadCompleteConsumer(this, params, id, forceRestart),
                        error -> {
                            synchronized (this) {
                                pendingParams.remove(id);
                            }
                            for (DownloadListener listener : listeners) {
                                listener.onParamsApplied(id, null, error);
                            }
                        }));
    }

    /** Compares the finished file with the expected MD5 or SHA-256; a mismatch is reported as a file error. */
    public void verifyChecksum(DownloadInfo info) throws Exception {
        // A 64-character checksum is taken as SHA-256 (32 bytes in hex) and any other length as
        // MD5, so a 32-character value selects MD5.
        String algorithm = info.checksum.length() == 64 ? "SHA-256" : "MD5";
        java.security.MessageDigest digest = java.security.MessageDigest.getInstance(algorithm);
        try (java.io.InputStream in = new java.io.FileInputStream(fileOf(info))) {
            // Reads in 64 KiB chunks, so large files are hashed without being loaded whole.
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // Two lower-case hex digits per byte. The comparison below ignores case, so an
            // upper-case stored checksum also matches.
            hex.append(String.format("%02x", b));
        }
        // On a mismatch the record is marked as a file error with a message, saved and notified; a
        // match changes nothing.
        if (!hex.toString().equalsIgnoreCase(info.checksum)) {
            info.statusCode = DownloadInfo.STATUS_FILE_ERROR;
            info.statusMsg = appContext.getString(R.string.download_checksum_mismatch);
            db.downloadDao().updateInfo(info);
            DownloadNotifier.notifyDownload(appContext, info);
        }
    }

    /**
     * Needs a connected active network. If unmetered-only is set on the download or globally, a
     * metered network is refused, so mobile data counted as metered fails while an unmetered Wi-Fi
     * passes.
     */
    boolean isNetworkAllowed(DownloadInfo info) {
        ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return false;
        }
        boolean unmeteredOnly = info.unmeteredConnectionsOnly
                || settings.pref.getBoolean(appContext.getString(R.string.pref_key_umnetered_connections_only), false);
        return !unmeteredOnly || !cm.isActiveNetworkMetered();
    }

    private boolean isBatteryAllowed() {
        // With charging-only off, every battery state passes.
        if (!settings.pref.getBoolean(appContext.getString(R.string.pref_key_download_only_when_charging), false)) {
            return true;
        }
        // A null receiver returns the sticky battery broadcast without registering anything.
        // EXTRA_PLUGGED is 0 on battery and non-zero for any power source.
        Intent battery = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    private int maxActiveDownloads() {
        // Defaults to 3 when the preference was never set.
        return settings.pref.getInt(appContext.getString(R.string.pref_key_max_active_downloads), 3);
    }

    /** Folder a download goes to when none is chosen: the app's own download folder. */
    public static Uri defaultDir(Context context) {
        // The app-specific external downloads folder; it is null when shared storage is
        // unavailable, and the internal files folder is used instead.
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "downloads");
        }
        return Uri.fromFile(dir);
    }
}
