package com.milevan.ui.downloadmanager.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.download.DownloadManager;

/** Runs again the downloads that wait (network, battery or a free slot) after a settings change. */
public class RescheduleAllWorker extends Worker {

    public RescheduleAllWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        DownloadManager manager = DownloadManager.getInstance(getApplicationContext());
        manager.checkNetworkConditions();
        manager.checkBatteryConditions();
        manager.resumeDownloads();
        return Result.success();
    }
}
