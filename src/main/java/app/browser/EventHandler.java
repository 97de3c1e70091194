package app.browser;

import android.app.Dialog;
import android.util.Log;

import com.milevan.R;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.snackbar.Snackbar;

import app.home.ui.HomeFragment2;

import java.util.List;

/**
 * extra is a second captured value. Its type depends on the method and kind, so casts fail if it
 * was paired wrongly at construction.
 */
public final class EventHandler implements io.reactivex.functions.Consumer, ListenerSet.Event, io.reactivex.functions.Action {
    public final int kind;

    public final Object target;

    public EventHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public void a(Object preference) {
        // was the download settings' storage section (not written; the engine's folder is picked in the add-download dialog)
    }

    @Override
    public void run() {
        // was a watchlist add of a screen no file holds (WatchlistAddHandler); no caller starts it
    }

    public final Object extra;

    public void onResult(Object result) {
        // was the AppLovin SDK's internal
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
                Snackbar.make(activity.binding.coordinatorLayout, message, Snackbar.LENGTH_SHORT).show();
                return;
            }
            case 4: {
                // kind 4: the results and the dialog are stored on the helper before observeMovies
                // runs.
                List results = (List) value;
                HomeFragment2 fragment = (HomeFragment2) target;
                rb.ClickHelper helper = fragment.helper;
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
                // was the download manager's info-loading error (the engine here loads no info apart)
                timber.log.Timber.e((Throwable) value);
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        PlaybackException error = (PlaybackException) this.extra;
        ((AnalyticsListener) listener).onPlayerError(eventTime, error);
    }

}
