package bf;

import android.net.Uri;

/** Progress of a file download: start, bytes so far of the total with the time taken, the finished file. */
public abstract class DownloadCallback {

    public abstract void onStart();

    public abstract void onProgress(String url, long downloaded, long total, long elapsedMillis);

    public abstract void onSuccess(Uri file);
}
