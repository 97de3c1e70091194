package app.browser;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.preference.Preference;

import com.milevan.R;
import com.milevan.ui.downloadmanager.ui.settings.sections.StorageSettingsFragment;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

/**
 * Serves three unrelated callbacks. owner and payload are cast to a different type in each method,
 * so an instance must only be registered for the callback that matches its constructor arguments.
 */
public final class ActionHandler2 implements io.reactivex.functions.Consumer, PlatformServiceClient.CompletedListener, Preference.d_2 {
    public final Object owner;
    public final Object payload;

    public ActionHandler2(Object obj, Object obj2) {
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public void completed(Bundle result) {
        // Passes the token-login result on, together with the login request held as payload.
        GetTokenLoginMethodHandler.b((GetTokenLoginMethodHandler) this.owner, (LoginClient.Request) this.payload, result);
    }

    /**
     * Records which preference the chooser is for, then opens it at the folder URI held as
     * payload.
     */
    @Override
    public void a(Preference preference) {
        ((StorageSettingsFragment) this.owner).dirChooserPrefKey = ((StorageSettingsFragment) this.owner).getString(R.string.pref_key_move_after_download_in);
        ((StorageSettingsFragment) this.owner).dirChooserLauncher.b((Uri) this.payload, null);
    }

    @Override
    public void accept(Object obj) {
        BrowserActivity browserActivity = (BrowserActivity) this.owner;
        Log.e("j", Log.getStackTraceString((Throwable) obj));
        // The plural form follows the number of bookmarks in the failed delete. For example, a
        // list of 3 picks the "other" form.
        String quantityString = browserActivity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, ((List) this.payload).size());
        // -1 matches Snackbar.LENGTH_SHORT.
        Snackbar.i(browserActivity.binding.coordinatorLayout, quantityString, -1).k();
    }
}
