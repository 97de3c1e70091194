/*
 * Decides what the splash screen does with a version-check response. It first stores the
 * response's hash-check and API-auth flags in preferences. It then does one of three things: shows
 * an update dialog when an update is flagged and the reported version is newer than 1.1; schedules
 * another check on the activity's executor when a retry is requested; or proceeds from the splash.
 * An error also proceeds, so a failed check does not hold up startup. A response that arrives
 * after the activity is destroyed is ignored.
 */
package app.splash;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dispatch.UpdateCheckTask;

import app.listeners.DialogDismissListener2;
import app.window.WindowHelper;
import app.listeners.UpdateDialogClickListener;

import app.settings.VersionCheckResponse;

import app.databinding.ContentCardBinding;

import prefs.PreferencesManager;

import app.version.AppVersion;

import com.milevan.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;

public final class UpdateCheckObserver implements Observer {
    public final com.milevan.ui.splash.SplashActivity activity;

    public UpdateCheckObserver(com.milevan.ui.splash.SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        VersionCheckResponse versionCheckResponse = (VersionCheckResponse) obj;
        com.milevan.ui.splash.SplashActivity splashActivity = this.activity;
        // The early return on a destroyed activity means nothing is written to preferences and no
        // dialog is built for a window that is gone.
        if (splashActivity.isDestroyed()) return;
        PreferencesManager preferencesManager = splashActivity.settingsStore;
        preferencesManager.getClass();
        SharedPreferences.Editor editor = preferencesManager.editor;
        // Each put is committed synchronously before the version comparison runs.
        editor.putBoolean("ENABLE_API_CHECK_HASH_256", versionCheckResponse.isHashCheckEnabled()).commit();
        editor.putBoolean("ENABLE_API_AUTH", versionCheckResponse.isApiAuthEnabled()).commit();
        // True when the reported version is newer than the built-in "1.1"
        boolean z = new AppVersion("1.1").compareTo(new AppVersion(versionCheckResponse.getVersion())) < 0;
        // Both conditions must hold. A response with shouldShowUpdate true but a version not above
        // 1.1 skips the dialog and falls through to the retry check.
        if (versionCheckResponse.shouldShowUpdate() && z) {
            LayoutInflater layoutInflater = splashActivity.getLayoutInflater();
            int i = ContentCardBinding.NO_FLAGS;
            DataBinderMapperImpl mapper = new DataBinderMapperImpl();
            com.milevan.ui.splash.SplashActivity splashActivity2 = splashActivity;
            ContentCardBinding contentCardBinding = (ContentCardBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.dialog_update_alert, null, false, null);
            Dialog dialog = new Dialog(splashActivity2);
            // 1 is FEATURE_NO_TITLE. Window features must be requested before setContentView,
            // which is why this call comes first.
            dialog.requestWindowFeature(1);
            dialog.setContentView(contentCardBinding.getRoot());
            // A forced update cannot be dismissed
            dialog.setCancelable(splashActivity2.appSettings.getRemoteConfig().getForceUpdate() == 0);
            WindowManager.LayoutParams createTransparentLayoutParams = WindowHelper.createLayoutParams(dialog.getWindow(), 0);
            WindowHelper.copyWindowAttributes(dialog, createTransparentLayoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window and is
            // anchored at the bottom. As in the payment warning, these params are applied only
            // after show().
            createTransparentLayoutParams.gravity = 80;
            createTransparentLayoutParams.width = -1;
            createTransparentLayoutParams.height = -1;
            // This hides the subtitle, footer and actions container. These are the same views that
            // ApkDownloadListener.onStart makes visible on a ContentCardBinding.
            contentCardBinding.footerLayout.setVisibility(8);
            contentCardBinding.actionsContainer.setVisibility(8);
            contentCardBinding.subtitleText.setVisibility(8);
            // The rating container gets an UpdateDialogClickListener built with the value 2, the
            // activity and this binding.
            contentCardBinding.ratingContainer.setOnClickListener(new UpdateDialogClickListener(2, splashActivity, contentCardBinding));
            if (splashActivity2.appSettings.getRemoteConfig().getForceUpdate() == 1) {
                // With forceUpdate set to 1, the cover image is hidden, and it is the view whose
                // listener dismisses the dialog. A forceUpdate value other than 0 or 1 makes the
                // dialog non-cancelable but keeps the cover image visible.
                contentCardBinding.coverImage.setVisibility(8);
            }
            ImageView imageView = contentCardBinding.coverImage;
            imageView.setOnClickListener(new DialogDismissListener2(dialog, 5));
            String updateTitle = splashActivity2.appSettings.getRemoteConfig().getUpdateTitle();
            // The update title goes into timeText, and the release notes go into titleText.
            contentCardBinding.timeText.setText(updateTitle);
            String releaseNotes = splashActivity2.appSettings.getRemoteConfig().getReleaseNotes();
            contentCardBinding.titleText.setText(releaseNotes);
            dialog.show();
            dialog.getWindow().setAttributes(createTransparentLayoutParams);
        } else if (versionCheckResponse.isRetryNeeded()) {
            // The retry runs an UpdateCheckTask built with this observer and 9, after the
            // activity's delayMillis.
            splashActivity.executor.schedule(new UpdateCheckTask(this, 9), splashActivity.delayMillis, TimeUnit.MILLISECONDS);
        } else {
            com.milevan.ui.splash.SplashActivity.proceedFromSplash(splashActivity);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        // A failed check is handled like a response with nothing to show, so startup moves on past
        // the splash.
        com.milevan.ui.splash.SplashActivity.proceedFromSplash(this.activity);
    }
}
