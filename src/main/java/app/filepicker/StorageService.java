/*
 * Gives the download screens one object for file-name rules and file lookups, by delegation. Name
 * normalizing and extension handling go to BasicStorage; the default folder and file URI lookup go
 * to ContextStorage. Apart from those two references, set once in the constructor, it keeps no
 * state.
 */
package app.filepicker;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The file system as the download screens see it: name rules, default folder, file lookups. */
public final class StorageService {

    public final BasicStorage basic;
    public final ContextStorage fsResolver;

    public StorageService(@NonNull BasicStorage basic, @NonNull ContextStorage fsResolver) {
        this.basic = basic;
        this.fsResolver = fsResolver;
    }

    @Nullable
    public String getDefaultPath() {
        return fsResolver.getDefaultPath();
    }

    @NonNull
    public String normalizeFileName(@NonNull String fileName) {
        return basic.normalizeFileName(fileName);
    }

    @NonNull
    public String appendExtension(@NonNull String fileName, @Nullable String extension) {
        return basic.appendExtension(fileName, extension);
    }

    @Nullable
    public Uri getFileUri(@NonNull Uri dir, @NonNull String fileName) {
        return fsResolver.getFileUri(dir, fileName);
    }
}
