/*
 * Posts download notifications in two ways. onDownloadsChanged compares each new list of local
 * downloads with the ids seen so far and notifies only ids added after the first list. The static
 * helpers notify the engine's records on the default, pending or finished channel. Each helper
 * goes through post, which keys the notification on the download id's hashCode, so later states of
 * one download replace earlier ones and DownloadManager can cancel it by that key. Each
 * notification opens DownloadsActivity and dismisses itself when tapped.
 */
package app.download;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.format.Formatter;

import androidx.core.app.NotificationCompat;

import com.milevan.R;
import com.milevan.data.local.entity.Download;
import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.milevan.ui.downloadmanager.ui.main.DownloadsActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import download.ChannelFactory;
import download.DownloadRepository;
import io.reactivex.disposables.CompositeDisposable;

/** Posts a notification for each download that is added to the local downloads list. */
public class DownloadNotifier {

    /**
     * Shared instance that DownloadManager reuses when it is set; this class never assigns it
     * itself.
     */
    public static volatile DownloadNotifier instance;

    public final Context appContext;
    public final NotificationManager notifyManager;
    public final DownloadRepository repo;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Ids already seen; null until the first list arrives, which is how the first call is
     * detected.
     */
    private Set<String> known;

    public DownloadNotifier(Context context) {
        appContext = context.getApplicationContext();
        notifyManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        repo = new DownloadRepository(appContext);
    }

    /** The first list is what was there before this start: only later additions are notified. */
    public void onDownloadsChanged(List<Download> downloads) {
        boolean first = known == null;
        if (first) {
            known = new HashSet<>();
        }
        for (Download download : downloads) {
            // add returns false for a seen id, so each id is notified at most once, and on the
            // first call ids are recorded but none is notified. Example: a first list [a, b] posts
            // nothing; a next list [a, b, c] posts only c.
            if (known.add(download.getId()) && !first) {
                // The notification key is the hashCode of the id's text form.
                notifyManager.notify(String.valueOf(download.getId()).hashCode(), new NotificationCompat.Builder(appContext, ChannelFactory.FINISHED_CHANNEL_ID)
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setContentTitle(download.getTitle())
                        .setContentText(appContext.getString(R.string.finished))
                        .setAutoCancel(true)
                        .build());
            }
        }
    }

    /** A download that ended with an error (or stopped for another reason than pause/cancel). */
    public static void notifyDownload(Context context, DownloadInfo info) {
        // Without a status message, the error text is built from the numeric status code.
        String text = info.statusMsg != null ? info.statusMsg : context.getString(R.string.download_error, info.statusCode);
        post(context, info, ChannelFactory.DEFAULT_CHANNEL_ID, android.R.drawable.stat_notify_error, text);
    }

    public static void notifyWaiting(Context context, DownloadInfo info) {
        post(context, info, ChannelFactory.PENDING_CHANNEL_ID, android.R.drawable.stat_sys_download, context.getString(R.string.download_waiting_network));
    }

    public static void handleCompleted(DownloadNotifier notifier, DownloadInfo info) {
        Context context = notifier.appContext;
        // The finished text carries totalBytes formatted into human-readable units by
        // Formatter.formatFileSize.
        post(context, info, ChannelFactory.FINISHED_CHANNEL_ID, android.R.drawable.stat_sys_download_done,
                context.getString(R.string.download_finished_size, Formatter.formatFileSize(context, info.totalBytes)));
    }

    /**
     * The title falls back to the file name when the media name is null.
     */
    private static void post(Context context, DownloadInfo info, String channel, int icon, String text) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a non-activity
        // context. Recent Android versions require FLAG_IMMUTABLE or FLAG_MUTABLE on a
        // PendingIntent.
        Intent open = new Intent(context, DownloadsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(info.id.hashCode(),
                new NotificationCompat.Builder(context, channel)
                        .setSmallIcon(icon)
                        .setContentTitle(info.mediaName != null ? info.mediaName : info.fileName)
                        .setContentText(text)
                        .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                        .setAutoCancel(true)
                        .build());
    }
}
