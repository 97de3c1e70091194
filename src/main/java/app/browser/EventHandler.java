package app.browser;

import android.app.Dialog;
import android.net.Uri;
import android.util.Log;

import androidx.preference.Preference;

import com.applovin.impl.h4_2;
import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.downloadmanager.ui.settings.sections.StorageSettingsFragment;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.snackbar.Snackbar;

import app.download.DownloadListener;
import app.download.DownloadManager;
import app.home.ui.HomeFragment2;
import search.SearchResultsAdapter;
import watchlist.WatchlistAddHandler;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * extra is a second captured value. Its type depends on the method and kind, so casts fail if it
 * was paired wrongly at construction.
 */
public final class EventHandler implements io.reactivex.functions.Consumer, h4_2.c_2, ListenerSet.Event, Preference.d_2, rq.c_2, io.reactivex.functions.Action {
    public final int kind;

    public final Object target;

    public EventHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void a(Preference preference) {
        StorageSettingsFragment fragment = (StorageSettingsFragment) this.target;
        // pendingPrefKey is set before dirChooser.b is called, starting from the Uri held in
        // extra.
        fragment.pendingPrefKey = fragment.getString(R.string.pref_key_save_downloads_in);
        fragment.dirChooser.b((Uri) this.extra, null);
    }

    @Override
    public void run() {
        ((WatchlistAddHandler) this.target).captured.outer.viewModel.repository.addToWatchlist((Media) this.extra);
    }

    public final Object extra;

    @Override
    public void a(h4_2.b_2 result) {
        h4_2.a((h4_2) this.target, (h4_2.c_2) this.extra, result);
    }

    @Override
    public void accept(Object value) {


        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BookmarksActivity activity = (BookmarksActivity) target;
                List bookmarks = (List) this.extra;
                // kind 0: extra is the deleted bookmarks, and the plural message uses their count.
                // value is not read.
                String message = activity.getResources().getQuantityString(R.plurals.browser_bookmark_deleted, bookmarks.size());
                Snackbar.i(activity.binding.coordinatorLayout, message, -1).k();
                return;
            }
            case 4: {
                // kind 4: the results and the dialog are stored on the helper before observeMovies
                // runs.
                List results = (List) value;
                HomeFragment2 fragment = (HomeFragment2) target;
                SearchResultsAdapter helper = fragment.helper;
                helper.items = results;
                Dialog dialog = (Dialog) this.extra;
                helper.dialog = dialog;
                fragment.observeMovies();
                // With no dialog, observeSearch is skipped. With one, the dialog is dismissed
                // first.
                if (dialog != null) {
                    dialog.dismiss();
                    fragment.observeSearch();
                }
                return;
            }
            default: {
                // Other kinds: value is the error and extra the download id. Listeners get
                // onInfoLoaded only when no info is pending, and null entries are skipped.
                Throwable error = (Throwable) value;
                DownloadManager downloadManager = (DownloadManager) target;
                // A null id appears as "null" in the message.
                String message = "Getting info " + (UUID) this.extra + " error: " + Log.getStackTraceString(error);
                timber.log.Timber.e(message, new Object[0]);
                if (downloadManager.pendingInfo.isEmpty()) {
                    Iterator<DownloadListener> iterator = downloadManager.listeners.iterator();
                    while (iterator.hasNext()) {
                        DownloadListener downloadListener = iterator.next();
                        if (downloadListener != null) {
                            downloadListener.onInfoLoaded();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        PlaybackException error = (PlaybackException) this.extra;
        ((AnalyticsListener) listener).F(eventTime, error);
    }

}
