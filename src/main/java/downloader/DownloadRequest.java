/*
 * Fetches a URL into a file without blocking the main thread. A caller gets a request, sets the
 * file and config.url, then calls start. start copies the response body to disk on a new thread
 * and posts progress, completion or failure back through a main-looper Handler.
 */
package downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import api.ApiClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads {@code config.url} into a file on a background thread with OkHttp. */
public final class DownloadRequest {
    public final DownloadConfig config = new DownloadConfig();
    public final Context context;
    /**
     * Must be set before start; if it is null, the resulting NullPointerException on the worker
     * thread is caught and reported through onError.
     */
    File file;

    DownloadRequest(Context context) {
        this.context = context;
    }

    public DownloadRequest setFile(File file) {
        this.file = file;
        return this;
    }

    /**
     * Returns at once; each call starts its own thread and its own HTTP request.
     */
    public void start(DownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // try-with-resources closes the response on every path, including exceptions thrown
            // while copying.
            try (Response response = ApiClient.clientFactory.newCall(new Request.Builder().url(config.url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // A non-success code or a missing body becomes an IOException, so the listener
                    // gets onError and never onComplete.
                    throw new java.io.IOException("HTTP " + response.code());
                }
                // This is -1 when the server sends no length; progress then stays at 0.
                long total = body.contentLength();
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int last = -1;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Example: with a total of 200000, after 8192 bytes the value is 819200 /
                        // 200000 = 4. Posting only when the percent changes avoids one main-thread
                        // message per chunk. With an unknown length, a single 0 is posted.
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != last) {
                            last = percent;
                            main.post(() -> listener.onProgress(percent));
                        }
                    }
                }
                // Runs after both streams have closed, so the file is fully written when the
                // listener receives it.
                main.post(() -> listener.onComplete(file));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        }).start();
    }
}
