package app.filepicker;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;

import app.download.DownloadManager;

/** Finds and deletes downloaded files; deletes documents given as content URIs too. */
public final class ContextStorage {

    public final Context context;

    public ContextStorage(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** One storage serves both URI kinds. */
    public ContextStorage resolve(@NonNull Uri uri) {
        return this;
    }

    @Nullable
    public String getDefaultPath() {
        return DownloadManager.defaultDir(context).getPath();
    }

    @Nullable
    public Uri getFileUri(@NonNull Uri dir, @NonNull String fileName) {
        // The download engine writes through java.io.File, so its folders are file paths.
        File file = new File(dir.getPath(), fileName);
        return file.exists() ? Uri.fromFile(file) : null;
    }

    public boolean deleteFile(@NonNull Uri uri) throws FileNotFoundException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath()).delete();
        }
        return DocumentsContract.deleteDocument(context.getContentResolver(), uri);
    }
}
