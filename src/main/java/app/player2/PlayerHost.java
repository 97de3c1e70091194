package app.player2;

import android.content.Context;

import java.io.File;

import app.data.DownloadDao;
import app.util3.AppUtils;
import com.milevan.data.local.entity.Download;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import prefs.AppPreferences;

/** A row of the downloads list: its stream dialog plays, re-downloads or deletes the download through it. */
public final class PlayerHost {

    /** The downloads list the rows belong to. */
    public static final class Downloads {
        public final Context context;
        public final AppPreferences settings;
        public final DownloadDao downloadDao;

        public Downloads(Context context, AppPreferences settings, DownloadDao downloadDao) {
            this.context = context;
            this.settings = settings;
            this.downloadDao = downloadDao;
        }
    }

    /** The row's view holder. */
    public static final class Row {
        public final Downloads outer;

        public Row(Downloads outer) {
            this.outer = outer;
        }
    }

    public final Row holder;

    public PlayerHost(Row holder) {
        this.holder = holder;
    }

    public void startDownload(Download download, String url) {
        AppUtils.startDownload(holder.outer.context, url, download, null);
    }

    /** Removes the download from the list and its file (url is the local file) from storage. */
    public void deleteDownload(Download download, String url) {
        DownloadDao dao = holder.outer.downloadDao;
        Completable.fromAction(() -> {
            dao.delete(download);
            if (url != null) {
                new File(url).delete();
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }
}
