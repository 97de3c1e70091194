package app.browser;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.milevan.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * Serves three unrelated callbacks. owner and payload are cast to a different type in each method,
 * so an instance must only be registered for the callback that matches its constructor arguments.
 */
public final class ActionHandler2 implements io.reactivex.functions.Consumer {
    public final Object owner;
    public final Object payload;

    public ActionHandler2(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    public void completed(Bundle result) {
        // was the Facebook SDK's internal token-login result
    }

    /**
     * Records which preference the chooser is for, then opens it at the folder URI held as
     * payload.
     */
    public void a(Object preference) {
        // was the download settings' storage section (not written; the engine's folder is picked in the add-download dialog)
    }

    @Override
    public void accept(Object obj) {
        BookmarksActivity browserActivity = (BookmarksActivity) this.owner;
        Log.e("j", Log.getStackTraceString((Throwable) obj));
        // The plural form follows the number of bookmarks in the failed delete. For example, a
        // list of 3 picks the "other" form.
        String quantityString = browserActivity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, ((List) this.payload).size());
        Snackbar.make(browserActivity.binding.coordinatorLayout, quantityString, Snackbar.LENGTH_SHORT).show();
    }
}
