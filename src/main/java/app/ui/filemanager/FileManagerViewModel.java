/*
 * Keeps the state of a file browser: the current directory in an observable field, and its listing
 * pushed through a BehaviorSubject so each new subscriber gets the latest listing. The constructor
 * picks a start directory, makes it canonical and loads it. navigateInto and loadDirectory change
 * directory, and each load sets the path first and then rebuilds the listing with buildEntries.
 * createFile makes an empty file in the current directory, using the config's default name and
 * extension.
 */
package app.ui.filemanager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.milevan.ui.downloadmanager.ui.filemanager.FileManagerConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.filepicker.AppServices;
import app.filepicker.StorageService;

public final class FileManagerViewModel extends ViewModel {
    public final Context context;
    public final FileManagerConfig config;
    @NonNull
    public final StorageService storage;
    public final String startPath;

    /**
     * The current directory read by buildEntries, navigateInto and createFile; loadDirectory sets
     * it before building each listing.
     */
    public final ObservableField<String> path = new ObservableField<>();
    /**
     * A BehaviorSubject replays the last emitted listing to late subscribers, so nothing is
     * emitted until the first successful load.
     */
    public final io.reactivex.subjects.BehaviorSubject<List<FileNode>> entries = io.reactivex.subjects.BehaviorSubject.create();
    @Nullable
    public Exception lastError;

    public FileManagerViewModel(@NonNull Context appContext, @NonNull FileManagerConfig config, String startPath) {
        this.context = appContext;
        this.config = config;
        this.storage = AppServices.getStorage(appContext);

        this.startPath = startPath;
        // A non-empty config.initialPath wins. Otherwise startPath is used if it exists and is
        // readable in mode 0 or writable in other modes, and the storage default is used if not.
        // Example: in mode 1 an unwritable startPath falls back to the default path.
        String startDir = config.initialPath;
        if (TextUtils.isEmpty(startDir)) {
            if (startPath != null) {
                File startFile = new File(startPath);
                boolean isReadable = config.mode == 0 ? startFile.canRead() : startFile.canWrite();
                startDir = startFile.exists() && isReadable ? startPath : storage.getDefaultPath();
            } else {
                startDir = storage.getDefaultPath();
            }
        }
        try {
            // The canonical form resolves "." and ".." parts, so buildEntries' check for "/"
            // matches the root. An IOException is logged, and nothing is loaded or emitted.
            startDir = startDir != null ? new File(startDir).getCanonicalPath() : startDir;
            loadDirectory(startDir);
        } catch (IOException e) {
            Log.e("d", Log.getStackTraceString(e));
        }
    }

    // Falls back to the start path when the target is not an existing directory
    public final void navigateInto(@NonNull String dirName) throws IOException, SecurityException {
        // A null current path makes File use dirName on its own.
        File fileToNavigate = new File(path.get(), dirName);
        // The canonical path is computed before the existence test, so an I/O failure here throws
        // IOException even for a missing target.
        dirName = fileToNavigate.getCanonicalPath();
        if (!fileToNavigate.exists() || !fileToNavigate.isDirectory()) {
            // startPath may be null; loadDirectory then ignores it and the current listing stays.
            dirName = startPath;
        } else if (!fileToNavigate.canRead()) {
            throw new SecurityException("Permission denied");
        }
        loadDirectory(dirName);
    }

    public final void loadDirectory(@Nullable String directory) {
        // A null directory leaves both the path and the listing unchanged.
        if (directory == null) {
            return;
        }
        path.set(directory);
        ArrayList<FileNode> fileNodes = buildEntries();
        entries.onNext(fileNodes);
    }

    @Nullable
    public final Uri createFile(@Nullable String fileName) throws SecurityException {
        // An empty or null name falls back to config.fileName; the name is then normalised and the
        // configured extension appended.
        fileName = TextUtils.isEmpty(fileName) ? config.fileName : fileName;
        fileName = storage.appendExtension(storage.normalizeFileName(fileName), config.extension);

        File newFile = new File(path.get(), fileName);
        // Write access to the target directory is checked before any file is deleted or created.
        if (!newFile.getParentFile().canWrite()) {
            throw new SecurityException("Permission denied");
        }

        Uri newUri = null;
        try {
            // An existing file of the same name is replaced. A failed delete or create, or an
            // IOException, yields null.
            if (newFile.exists() && !newFile.delete()) {
                return null;
            }
            if (!newFile.createNewFile()) {
                return null;
            }

            newUri = Uri.fromFile(newFile);
        } catch (IOException ignored) {
        }
        return newUri;
    }

    @NonNull
    public final ArrayList<FileNode> buildEntries() {
        ArrayList<FileNode> nodes = new ArrayList<>();
        if (path.get() == null) {
            return nodes;
        }

        try {
            File folder = new File(path.get());
            if (!folder.exists()) {
                return nodes;
            }

            if (folder.isDirectory()) {
                if (!folder.getPath().equals("/")) {
                    nodes.add(0, new FileNode("..", 0, true));
                }

                File[] fileNodes1 = folder.listFiles();
                // listFiles returns null when the directory cannot be listed; the result then
                // holds only "..", if it was added.
                if (fileNodes1 == null) {
                    return nodes;
                }
                for (File node : fileNodes1) {
                    if (node.isDirectory()) {
                        nodes.add(new FileNode(node.getName(), 0, true));
                    } else {
                        nodes.add(new FileNode(node.getName(), 1, config.mode == 0));
                    }
                }
            }
        }
        catch (Exception ignored){}

        return nodes;
    }
}
