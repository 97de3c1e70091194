/*
 * Click handler for the update action on a BaseActivity. It reads the app settings and takes one
 * of three paths. With in-app updates on, it downloads the new apk itself. Otherwise it opens the
 * configured update URL with ACTION_VIEW, or opens the address in the yobex string resource when
 * no URL is set.
 */
package com.milevan.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.milevan.R;

import app.databinding.ContentCardBinding;

import downloader.DownloadConfig;
import downloader.DownloadRequest;
import downloader.Downloader;

import java.io.File;

public final class UpdateClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final ContentCardBinding callback;

    public UpdateClickListener(BaseActivity baseActivity, ContentCardBinding contentCardBinding) {
        this.activity = baseActivity;
        this.callback = contentCardBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        if (baseActivity.settingsStore.getSettings().getInAppUpdate() == 1) {
            // Downloads the update apk in the app instead of opening the browser
            String str = baseActivity.settingsStore.getSettings().getAppName() + baseActivity.settingsStore.getSettings().getLatestVersion().replaceAll("\\s+", "") + ".apk";
            DownloadRequest request = Downloader.with(baseActivity);
            // The file is saved in the folder stored under the "cache" preference, or in the
            // public Downloads directory when that preference is missing.
            request.setFile(new File(baseActivity.preferences.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), str));
            DownloadConfig downloadConfig = request.config;
            downloadConfig.notification = true;
            downloadConfig.resumable = false;
            String downloadUrl = baseActivity.settingsStore.getSettings().getUpdateUrl();
            request.config.url = downloadUrl;
            // The listener is given the card binding passed to this handler. Its onStart is called
            // directly before request.start begins the download.
            BaseActivity.UpdateDownloadListener listener = new BaseActivity.UpdateDownloadListener(baseActivity, this.callback);
            listener.onStart();
            request.start(listener);
        } else if (baseActivity.settingsStore.getSettings().getUpdateUrl() != null && !baseActivity.settingsStore.getSettings().getUpdateUrl().isEmpty()) {
            baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(baseActivity.settingsStore.getSettings().getUpdateUrl())));
        } else {
            baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(baseActivity.getString(R.string.yobex))));
        }
    }
}
