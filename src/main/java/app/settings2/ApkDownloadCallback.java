/*
 * Drives the update panel of the settings screen through a download's lifecycle. onStart swaps the
 * layouts, onProgress writes a status line and a percentage, and onSuccess hands the finished APK
 * to the package installer and then closes the app's activity stack.
 */
package app.settings2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;

import bf.DownloadCallback;
import timber.log.Timber;
import app.util3.AppUtils;

public final class ApkDownloadCallback extends DownloadCallback {
    public final SettingsFragment fragment;
    public final TextView statusText;
    public final LinearLayout hiddenLayout;
    public final LinearLayout layoutD;
    public final LinearLayout layoutF;
    public final ProgressBar progressBar;

    public ApkDownloadCallback(SettingsFragment fragment, TextView statusText, LinearLayout hiddenLayout, LinearLayout layoutD, LinearLayout layoutF, ProgressBar progressBar) {
        this.fragment = fragment;
        this.statusText = statusText;
        this.hiddenLayout = hiddenLayout;
        this.layoutD = layoutD;
        this.layoutF = layoutF;
        this.progressBar = progressBar;
    }

    @Override
    public void onStart() {
        // The status text and both progress layouts become visible, while hiddenLayout is taken
        // out of the layout entirely.
        statusText.setVisibility(View.VISIBLE);
        hiddenLayout.setVisibility(View.GONE);
        layoutD.setVisibility(View.VISIBLE);
        layoutF.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgress(String url, long downloaded, long fileSize, long timeElapsed) {
        // timeElapsed is divided by 1000 and truncated, so 65400 is shown as "65s".
        String status = "Baixando:" + AppUtils.formatFileSize(downloaded) + " Tempo total :" + String.valueOf(timeElapsed / 1000) + "s";
        statusText.setText(status);
        // The percentage is computed in float and truncated: 5242880 of 20971520 bytes gives 25. A
        // fileSize of zero yields Infinity or NaN, which the int cast turns into Integer.MAX_VALUE
        // or 0.
        int progress = (int) (downloaded / (float) fileSize * 100);
        progressBar.setProgress(progress);
        Timber.d(" progress:" + downloaded + " url:" + url);
    }

    @Override
    public void onSuccess(Uri downloadUri) {
        statusText.setText("Concluído");
        progressBar.setProgress(100);
        // The downloaded file path is exposed again as a content URI through FileProvider, because
        // the installer runs in another app and cannot open a raw file path. The authority must
        // match the provider declared in the manifest.
        Intent promptInstall = new Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(fragment.requireActivity(), "com.milevan.provider", new File(downloadUri.getPath())), "application/vnd.android.package-archive");
        promptInstall.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        promptInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Without the read grant, the installer could not open the content URI built above.
        promptInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //FLAG TO GRANT READ PERMISSTION
        fragment.startActivity(promptInstall);

        // finishAffinity closes this activity and the ones below it in the same task, after the
        // installer has been launched.
        fragment.requireActivity().finishAffinity();

    }
}
