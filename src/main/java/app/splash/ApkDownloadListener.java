/*
 * Shows the progress of an update download on a splash card binding, then installs the result.
 * onStart reveals the progress views, and onProgress updates the text and bar as data arrives.
 * onSuccess marks completion, opens the downloaded APK in the package installer through a
 * FileProvider content URI, and finishes the activity's task stack.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.databinding.ContentCardBinding;
import bf.DownloadCallback;
import app.util3.AppUtils;

import java.io.File;

public final class ApkDownloadListener extends DownloadCallback {
    public final com.milevan.ui.splash.SplashActivity activity;
    public final ContentCardBinding binding;

    public ApkDownloadListener(com.milevan.ui.splash.SplashActivity splashActivity, ContentCardBinding contentCardBinding) {
        this.activity = splashActivity;
        this.binding = contentCardBinding;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onProgress(String str, long j, long j2, long j3) {
        ContentCardBinding contentCardBinding = this.binding;
        // j is formatted by AppUtils.formatSize. j3 is divided by 1000 using integer division, so
        // a j3 of 4500 reads as "4s".
        contentCardBinding.subtitleText.setText("Downloaded:" + AppUtils.formatSize(j) + " Total Time :" + (j3 / 1000) + "s");
        float f = (float) j;
        float f2 = (float) j2;
        // The percentage uses float division: j = 512 and j2 = 2048 give 25. When j2 is zero, the
        // result is NaN or infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
        contentCardBinding.loadingBar.setProgress((int) ((f / f2) * 100.0f));
        timber.log.Timber.d(" progress:" + j + " url:" + str);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onSuccess(Uri uri) {
        ContentCardBinding contentCardBinding2 = this.binding;
        contentCardBinding2.subtitleText.setText("Completed");
        contentCardBinding2.loadingBar.setProgress(100);
        // Hand the downloaded APK to the package installer
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK. The flag value 1 is FLAG_GRANT_READ_URI_PERMISSION,
        // which lets the installer read the content URI.
        intent.addFlags(268435456);
        intent.addFlags(1);
        // Only the path of the given URI is used. That path must lie under a location the
        // FileProvider is configured to share, or getUriForFile throws IllegalArgumentException.
        File file = new File(uri.getPath());
        com.milevan.ui.splash.SplashActivity splashActivity = this.activity;
        intent.setDataAndType(FileProvider.getUriForFile(splashActivity, "com.milevan.provider", file), "application/vnd.android.package-archive");
        splashActivity.startActivity(intent);
        // finishAffinity runs after the installer is launched. It closes this activity and the
        // ones below it in the same task.
        splashActivity.finishAffinity();
    }

    @Override
    public final void onStart() {
        ContentCardBinding contentCardBinding = this.binding;
        // 0 is VISIBLE and 8 is GONE. The badge is hidden, while the subtitle, footer and actions
        // container are shown.
        contentCardBinding.subtitleText.setVisibility(0);
        contentCardBinding.badgeLayout.setVisibility(8);
        contentCardBinding.footerLayout.setVisibility(0);
        contentCardBinding.actionsContainer.setVisibility(0);
    }
}
