package downloader;

import android.content.Context;

/** Entry point of the file downloader: {@code Downloader.with(context)} starts a request. */
public final class Downloader {
    private Downloader() {
    }

    public static DownloadRequest with(Context context) {
        return new DownloadRequest(context);
    }
}
