/*
 * An RxJava Consumer whose behaviour is chosen by kind. Kind 0 reports a successful bookmark
 * delete to a BookmarkFragment, and any other kind handles a failed download-info request for a
 * DownloadManager. The third field holds a BrowserBookmark for kind 0 and a UUID for every other
 * kind.
 */
package app.browser;

import android.content.Intent;
import android.util.Log;

import app.download.DownloadListener;
import app.download.DownloadManager;

import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.UUID;

import ui.clipboard.ActivityResult;

public final class BookmarkResultHandler implements Consumer {
    public final int kind;
    public final Object target;
    public final Object browserBookmark;
    public BookmarkResultHandler(int kind, Object target, Object browserBookmark) {
        this.kind = kind;
        this.target = target;
        this.browserBookmark = browserBookmark;
    }

    public final void accept(Object obj) {

        switch (kind) {
            case 0: {
                // The emitted value is ignored here; only the stored bookmark is sent back, under
                // the "result_action_delete_bookmark" action.
                BookmarkFragment fragment = (BookmarkFragment) target;
                BrowserBookmark browserBookmark = (BrowserBookmark) this.browserBookmark;
                Intent intent = new Intent("result_action_delete_bookmark");
                intent.putExtra("bookmark", browserBookmark);
                fragment.setResult(intent, ActivityResult.Code.OK);
                return;
            }
            default: {
                DownloadManager manager = (DownloadManager) target;
                Throwable error = (Throwable) obj;
                UUID uuid = (UUID) this.browserBookmark;
                Log.e("d", "Getting info " + uuid + " error: " + Log.getStackTraceString(error));
                // The request for this id is removed from the manager's infoRequests before any
                // listener hears of the error.
                manager.infoRequests.remove(uuid);
                Iterator<DownloadListener> it = manager.listeners.iterator();
                while (it.hasNext()) {
                    DownloadListener listener = it.next();
                    // Null entries are skipped; each other listener receives the id, a null second
                    // argument and the error.
                    if (listener != null) {
                        listener.onInfoError(uuid, null, error);
                    }
                }
                return;
            }
        }
    }
}
