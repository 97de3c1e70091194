package downloader;

import java.io.File;

/** Progress and result of a DownloadRequest, delivered on the main thread. */
public interface DownloadListener {
    void onProgress(int percent);

    void onComplete(File file);

    void onError(Exception e);
}
