/*
 * Downloads one URL to a fixed file path on a background thread, then hands the file to a callback
 * on the main thread, with an optional follow-up Runnable after it. A failed download is only
 * logged, and then neither the callback nor the follow-up runs.
 */
package app.util3;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads a subtitle file (or zip) to a path in the background, then reports the file on the
 * main thread.
 */
public final class SubtitleDownloadTask {

    /**
     * The executor is static and single-threaded, so downloads from every task run one at a time,
     * in the order they were submitted.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public interface Callback {
        void onDownloaded(File file) throws Exception;
    }

    public interface DownloadListener {
        void onDownloadComplete(File file) throws Exception;
    }

    private final String path;
    private final Callback callback;
    /**
     * This field is read on the main thread when the posted result runs, so andThen should be
     * called before execute.
     */
    private Runnable then;

    public SubtitleDownloadTask(String path, Callback callback) {
        this.path = path;
        this.callback = callback;
    }

    public SubtitleDownloadTask(String path, DownloadListener listener) {
        // A DownloadListener is wrapped as a Callback by a method reference, so both kinds go
        // through the same exception handling.
        this(path, (Callback) listener::onDownloadComplete);
    }

    /** Runs {@code then} on the main thread once the callback has taken the downloaded file. */
    public SubtitleDownloadTask andThen(Runnable then) {
        this.then = then;
        return this;
    }

    /**
     * Only urls[0] is downloaded; any further URLs are ignored.
     */
    public void execute(String... urls) {
        EXECUTOR.execute(() -> {
            File file = new File(path);
            try (InputStream in = new URL(urls[0]).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, and only the n bytes read are written.
                // Try-with-resources closes both streams before the post, so the callback sees the
                // complete file.
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            } catch (Exception e) {
                Log.e("SubtitleDownloadTask", "download failed: " + urls[0], e);
                return;
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    callback.onDownloaded(file);
                    // then runs only if the callback returned without throwing.
                    if (then != null) then.run();
                } catch (Exception e) {
                    Log.e("SubtitleDownloadTask", "could not use " + file, e);
                }
            });
        });
    }
}
