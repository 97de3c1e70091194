package com.milevan.ui.downloadmanager.ui.browser;

import androidx.lifecycle.MutableLiveData;

/** The page the browser shows: how far its fetch got, which the progress bar follows (DownloadProgressBinding). */
public final class BrowserItem {

    /** FETCHING while the page loads, with its progress in percent; DONE once loaded. */
    public enum FetchStatus {
        FETCHING, DONE;

        private int progress;

        public int progress() {
            return progress;
        }
    }

    public final MutableLiveData<FetchStatus> statusLiveData = new MutableLiveData<>(FetchStatus.DONE);

    /** Called on the main thread with the page's load progress (0 to 100). */
    public void onProgress(int percent) {
        FetchStatus status = percent < 100 ? FetchStatus.FETCHING : FetchStatus.DONE;
        status.progress = percent;
        statusLiveData.setValue(status);
    }
}
