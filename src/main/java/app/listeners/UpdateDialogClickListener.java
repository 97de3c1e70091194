/*
 * On click, downloads the update APK from the remote config's URL on a background thread and
 * writes it to update.apk in the app's external files directory. Every report reaches the UI
 * through runOnUiThread. The ApkDownloadListener first gets onStart, then onProgress after each
 * chunk, and finally onSuccess with the file URI. Any exception is logged and shown in a toast
 * instead.
 */
package app.listeners;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.milevan.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.databinding.ContentCardBinding;
import app.splash.ApkDownloadListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update dialog's download button (built as kind 2 by the splash): downloads the APK at the
 * settings' update link, reporting progress to the dialog through ApkDownloadListener.
 */
public final class UpdateDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final ContentCardBinding binding;

    public UpdateDialogClickListener(int kind, Object owner, ContentCardBinding binding) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The owner must be a SplashActivity; any other object makes this cast fail.
        SplashActivity activity = (SplashActivity) owner;
        String url = activity.appSettings.getRemoteConfig().getUrl();
        ApkDownloadListener listener = new ApkDownloadListener(activity, binding);
        File file = new File(activity.getExternalFilesDir(null), "update.apk");
        listener.onStart();
        new Thread(() -> {
            long start = System.currentTimeMillis();
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body is turned into an IOException, so it takes
                // the same catch path as network errors.
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("HTTP " + response.code());
                }
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[64 * 1024];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        long soFar = done;
                        // soFar is copied because the lambda needs an effectively final value.
                        // Math.max keeps the reported total at least soFar; for example, when
                        // contentLength returns -1 for an unknown length, after 65536 bytes the
                        // listener receives 65536 of 65536.
                        activity.runOnUiThread(() -> listener.onProgress(url, soFar, Math.max(total, soFar),
                                System.currentTimeMillis() - start));
                    }
                }
                activity.runOnUiThread(() -> listener.onSuccess(Uri.fromFile(file)));
            } catch (Exception e) {
                timber.log.Timber.e(e);
                activity.runOnUiThread(() -> Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show());
            }
        }).start();
    }
}
