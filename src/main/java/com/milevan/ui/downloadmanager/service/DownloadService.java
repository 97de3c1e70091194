/*
 * A foreground service that keeps the process alive while DownloadManager works, and listens to
 * the manager for the end of all downloads. onCreate registers the listener and follows the
 * CPU-awake preference, taking or dropping a partial wake lock as it changes. Each start command
 * first moves the service to the foreground, then applies a parameter change or stops. onDestroy
 * undoes each registration and releases the lock, and instanceState tells other code whether an
 * instance is alive.
 */
package com.milevan.ui.downloadmanager.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.milevan.R;
import com.milevan.ui.downloadmanager.core.model.ChangeableParams;
import com.milevan.ui.downloadmanager.ui.main.DownloadsActivity;

import java.util.UUID;

import app.download.DownloadListener;
import app.download.DownloadManager;
import app.settings.SettingsRepository;
import download.ChannelFactory;

/** Keeps the process in the foreground while downloads run; takes parameter changes. */
public class DownloadService extends Service implements DownloadListener {

    public static final String ACTION_CHANGE_PARAMS = "com.milevan.ui.downloadmanager.service.ACTION_CHANGE_PARAMS";
    public static final String ACTION_SHUTDOWN = "com.milevan.ui.downloadmanager.service.ACTION_SHUTDOWN";
    /**
     * The same id is used on every start, so repeated starts update one notification instead of
     * adding more.
     */
    private static final int FOREGROUND_ID = 1;

    /** 1 while the service runs. */
    public static volatile int instanceState;

    public SettingsRepository settings;
    private DownloadManager manager;
    private PowerManager.WakeLock wakeLock;
    private SharedPreferences.OnSharedPreferenceChangeListener prefListener;

    @Override
    public void onCreate() {
        super.onCreate();
        instanceState = 1;
        settings = new SettingsRepository(this);
        manager = DownloadManager.getInstance(this);
        manager.listeners.add(this);
        // Only the CPU-awake key matters here; changes to any other preference are ignored.
        prefListener = (prefs, key) -> {
            if (getString(R.string.pref_key_cpu_do_not_sleep).equals(key)) {
                setKeepCpuAwake(prefs.getBoolean(key, false));
            }
        };
        settings.pref.registerOnSharedPreferenceChangeListener(prefListener);
        // The stored value is applied at once, because the listener only fires on later changes.
        setKeepCpuAwake(settings.pref.getBoolean(getString(R.string.pref_key_cpu_do_not_sleep), false));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The notification is built and startForeground called before any action is handled,
        // shutdown included, because a service started as a foreground service has to call it
        // promptly even if it stops right after.
        Notification notification = new NotificationCompat.Builder(this, ChannelFactory.FOREGROUND_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.download_running))
                .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, DownloadsActivity.class), PendingIntent.FLAG_IMMUTABLE))
                .setOngoing(true)
                .build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 on, the foreground service type, data sync here, is passed with the
            // notification.
            startForeground(FOREGROUND_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(FOREGROUND_ID, notification);
        }
        // A null intent gives a null action, which the stop branch below handles like a plain
        // start.
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_CHANGE_PARAMS.equals(action)) {
            UUID id = (UUID) intent.getSerializableExtra("download_id");
            ChangeableParams params = intent.getParcelableExtra("params");
            // Both extras must be present; if either is missing, the request is dropped without
            // notice and the service keeps running.
            if (id != null && params != null) {
                manager.applyChangeParams(id, params, false);
            }
        } else if (ACTION_SHUTDOWN.equals(action) || (action == null && manager.activeDownloads.isEmpty())) {
            // Stops on an explicit shutdown, or on a plain start while no download is active; a
            // plain start while downloads run keeps the service.
            stopSelf();
        }
        // If the system kills the process, the service is not restarted with a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onAllDownloadsFinished() {
        // The service stays up after the last download while parameter changes are still pending
        // in the manager.
        if (manager.pendingParams.isEmpty()) {
            stopForeground(true);
            stopSelf();
        }
    }

    /**
     * Asking for a lock that is already held, or releasing one that is already gone, does nothing,
     * so repeated preference events are harmless.
     */
    public void setKeepCpuAwake(boolean keep) {
        if (keep) {
            if (wakeLock == null) {
                wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "milevan:DownloadService");
                wakeLock.acquire();
            }
        } else if (wakeLock != null) {
            // isHeld guards the release, because releasing a wake lock that is not held throws.
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = null;
        }
    }

    @Override
    public void onDestroy() {
        // Cleared first, so other code reading the flag sees no live instance while teardown goes
        // on.
        instanceState = 0;
        manager.listeners.remove(this);
        settings.pref.unregisterOnSharedPreferenceChangeListener(prefListener);
        // Releases any wake lock so it cannot outlive the service.
        setKeepCpuAwake(false);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound; it is only started through intents.
        return null;
    }
}
