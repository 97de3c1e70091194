package app.filepicker;

import androidx.annotation.NonNull;

/** File name rules that need no context: characters a file system refuses, and extensions. */
public final class BasicStorage {

    // Characters FAT/ext/SAF providers refuse in a file name.
    static final String RESERVED = "[\\\\/:*?\"<>|\\x00-\\x1F]";

    @NonNull
    public String normalizeFileName(@NonNull String fileName) {
        String name = fileName.replaceAll(RESERVED, "_").trim();
        return name.isEmpty() ? "_" : name;
    }

    @NonNull
    public String appendExtension(@NonNull String fileName, String extension) {
        if (extension == null || extension.isEmpty()) {
            return fileName;
        }
        String ext = extension.startsWith(".") ? extension : "." + extension;
        return fileName.toLowerCase().endsWith(ext.toLowerCase()) ? fileName : fileName + ext;
    }
}
