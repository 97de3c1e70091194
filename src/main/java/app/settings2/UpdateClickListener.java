/*
 * Starts an app update from the settings screen. When in-app updates are on, the APK at the
 * configured update URL is downloaded to a file named from the app name and version, and
 * ApkDownloadCallback updates the progress views and launches the installer. Otherwise the update
 * URL, or a URL string resource as fallback, is opened with ACTION_VIEW.
 */
package app.settings2;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import bf.DownloadCallback;
import bf.DownloadRequest;
import bf.Downloader;

import com.applovin.impl.m40;
import com.milevan.R;

import java.io.File;

public final class UpdateClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final TextView statusText;
    public final LinearLayout infoLayout;
    public final LinearLayout buttonLayout;
    public final LinearLayout progressLayout;
    public final ProgressBar progressBar;

    public UpdateClickListener(SettingsFragment fragment, TextView statusText, LinearLayout infoLayout, LinearLayout buttonLayout, LinearLayout progressLayout, ProgressBar progressBar) {
        this.fragment = fragment;
        this.statusText = statusText;
        this.infoLayout = infoLayout;
        this.buttonLayout = buttonLayout;
        this.progressLayout = progressLayout;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View v) {
        // Only the value 1 turns on the in-app download; any other value opens a page instead.
        if (fragment.downloadCleaner.getSettings().getInAppUpdate() == 1) {
            // All whitespace is stripped from the version, so app name "Player" and version "2.1
            // beta" give "Player2.1beta.apk".
            String fileName = fragment.downloadCleaner.getSettings().getAppName()
                    + fragment.downloadCleaner.getSettings().getLatestVersion().replaceAll("\\s+", "")
                    + ".apk";

            DownloadRequest request = Downloader.create(fragment.requireActivity());

            // build a downloaded file
            String cache = fragment.prefs.getString("cache", String.valueOf(Environment
                    .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)));
            request.setFile(new File(cache, fileName));
            request.config.overwrite = true;
            request.config.resume = false;
            request.config.handler = new m40();

            // download urls
            String downloadUrl;
            downloadUrl = fragment.downloadCleaner.getSettings().getUpdateUrl();
            request.config.url = downloadUrl;

            // execute request
            DownloadCallback callback = new ApkDownloadCallback(fragment, statusText, infoLayout, buttonLayout, progressLayout, progressBar);
            request.start(callback);

        } else {
            // A null or empty update URL falls back to the URL held in the string resource.
            if (fragment.downloadCleaner.getSettings().getUpdateUrl() != null &&
                    !(fragment.downloadCleaner.getSettings().getUpdateUrl().isEmpty())) {
                Uri webpage = Uri.parse(fragment.downloadCleaner.getSettings().getUpdateUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                fragment.startActivity(intent);
            } else {
                Uri webpage = Uri.parse(fragment.getString(R.string.yobex));
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                fragment.startActivity(intent);
            }
        }
    }
}
