package app.download;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.milevan.R;
import com.milevan.data.local.entity.Download;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import download.ChannelFactory;
import download.DownloadRepository;
import io.reactivex.disposables.CompositeDisposable;

/** Posts a notification for each download that is added to the local downloads list. */
public class DownloadNotifier {

    public static volatile DownloadNotifier instance;

    public final Context appContext;
    public final NotificationManager notifyManager;
    public final DownloadRepository repo;
    public final CompositeDisposable disposables = new CompositeDisposable();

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
            if (known.add(download.getId()) && !first) {
                notifyManager.notify(String.valueOf(download.getId()).hashCode(), new NotificationCompat.Builder(appContext, ChannelFactory.FINISHED_CHANNEL_ID)
                        .setSmallIcon(android.R.drawable.stat_sys_download_done)
                        .setContentTitle(download.getTitle())
                        .setContentText(appContext.getString(R.string.finished))
                        .setAutoCancel(true)
                        .build());
            }
        }
    }
}
