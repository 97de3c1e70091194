/*
 * An RxJava Consumer that handles a failed bookmark edit and is the error counterpart of
 * ApplyChangesRunnable. accept logs the throwable and sends the stored bookmark back to the
 * BookmarkFragment under the "result_action_apply_changes_failed" action. The methods c and
 * onConsentFormLoadSuccess have empty bodies.
 */
package app.browser;

import android.content.Intent;
import android.util.Log;

import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.functions.Consumer;


import ui.clipboard.ActivityResult;

public final class ConsentCallback implements Consumer {
    public final Object owner;
    public final Object data;

    public ConsentCallback(Object owner, Object data) {
        this.owner = owner;
        this.data = data;
    }

    public void accept(Object obj) {

        Throwable th = (Throwable) obj;
        BookmarkFragment bookmarkFragment = (BookmarkFragment) this.owner;
        BrowserBookmark browserBookmark = (BrowserBookmark) this.data;
        Log.e("z", Log.getStackTraceString(th));
        Intent intent = new Intent("result_action_apply_changes_failed");
        intent.putExtra("bookmark", browserBookmark);
        // The code is OK even on failure, so only the action name marks the error.
        bookmarkFragment.setResult(intent, ActivityResult.Code.OK);

    }
    public void c(Object receiver) {
        // was Sentry's internal scope callback (Sentry is kept out of the build)
    }
    public void onConsentFormLoadSuccess(Object consentForm) {
        // was the Appodeal SDK's internal consent form show
    }
}
