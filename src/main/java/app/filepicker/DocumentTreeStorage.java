/*
 * Answers storage queries about document URIs through the platform DocumentsContract API: free
 * space, display name, MIME type, size, child lookup, deletion and persisted access grants. Name,
 * type, size and child lookups share StorageManager.cache, an LRU map keyed by the URI string (or
 * parent plus separator plus name for children), so repeat queries reuse one DocumentEntry.
 * getDisplayName caches a TreeDocumentEntry, while getMimeType and getSize cache a
 * SingleDocumentEntry under the same key. Whichever of these runs first for a URI decides which
 * entry type the others read.
 */
package app.filepicker;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.system.Os;
import android.system.StructStatVfs;
import android.util.LruCache;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;

import z4.DocumentEntry;
import z4.SingleDocumentEntry;
import z4.TreeDocumentEntry;

public final class DocumentTreeStorage implements DocumentStorage {

    /**
     * Used directly for the content resolver in getAvailableSpace and takePersistablePermission,
     * and handed to each DocumentDataSource; the cached lookups use StorageManager's context
     * instead.
     */
    public final Context context;

    public DocumentTreeStorage(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public long getAvailableSpace(@NonNull Uri file) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        StorageManager.getInstance(context);
        // Only the tree's root document id is used, so the figure is for the volume holding the
        // tree root even when the URI names a deeper document.
        String id = DocumentsContract.getTreeDocumentId(file);

        Uri childrenUri = DocumentsContract.buildDocumentUriUsingTree(file, id);
        // The descriptor is opened read-only just to stat its filesystem, and try-with-resources
        // closes it on every path.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(childrenUri, "r")) {
            if (pfd == null) {
                // A null descriptor from the resolver is reported as -1 rather than thrown.
                return -1;
            }
            FileDescriptor fileDescriptor = pfd.getFileDescriptor();
            try {
                StructStatVfs stat = Os.fstatvfs(fileDescriptor);
                // Free bytes are the blocks available to unprivileged callers times the block
                // size. For example, 250000 blocks of 4096 bytes give 1024000000. Both fields are
                // long, so the product is computed in long.
                return stat.f_bavail * stat.f_bsize;
            } catch (Exception e) {
                // Any failure from fstatvfs reaches callers wrapped in an IOException.
                throw new IOException(e);
            }
        }
    }

    @Override
    public DocumentDataSource createDataSource(@NonNull Uri uri) {
        return new DocumentDataSource(context, uri);
    }

    @Override
    public String getDisplayName(@NonNull Uri uri) {
        StorageManager storageManager = StorageManager.getInstance(context);
        String key = uri.toString();
        LruCache<String, DocumentEntry> cache = StorageManager.cache;
        DocumentEntry entry = cache.get(key);
        // On a miss, a URI that already names a document keeps its own document id, while a bare
        // tree URI falls back to the tree root id. Either form becomes a tree-based document URI.
        if (entry == null) {
            String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
            Context managerContext = storageManager.context;
            String documentId = DocumentsContract.isDocumentUri(managerContext, uri)
                    ? DocumentsContract.getDocumentId(uri) : treeDocumentId;
            entry = new TreeDocumentEntry(managerContext,
                    DocumentsContract.buildDocumentUriUsingTree(uri, documentId));
            cache.put(key, entry);
        }
        String name = entry.getName();
        entry.getType();
        entry.length();
        entry.lastModified();
        // When the provider gives no name, the URI's path is returned instead.
        return name == null ? uri.getPath() : name;
    }

    @Override
    public Uri findChild(@NonNull String name, @NonNull Uri parent, boolean create) {
        StorageManager storageManager = StorageManager.getInstance(context);
        String key = parent + File.separator + name;
        LruCache<String, DocumentEntry> cache = StorageManager.cache;
        DocumentEntry child = cache.get(key);
        if (child == null) {
            String treeDocumentId = DocumentsContract.getTreeDocumentId(parent);
            Context managerContext = storageManager.context;
            String documentId = DocumentsContract.isDocumentUri(managerContext, parent)
                    ? DocumentsContract.getDocumentId(parent) : treeDocumentId;
            TreeDocumentEntry directory = new TreeDocumentEntry(managerContext,
                    DocumentsContract.buildDocumentUriUsingTree(parent, documentId));
            // look the child up by name, creating it when asked to
            try {
                // Names are compared with String.equals, so matching is exact and case-sensitive,
                // and the first of any duplicates wins.
                for (DocumentEntry entry : directory.listFiles()) {
                    if (name.equals(entry.getName())) {
                        child = entry;
                        break;
                    }
                }
                // Creation is tried only when no existing child matched.
                if (child == null && create) {
                    child = directory.createChild(name);
                }
                // A child that was found or created but reports that it does not exist is treated
                // as absent.
                if (child == null || !child.exists()) {
                    child = null;
                }
            } catch (UnsupportedOperationException e) {
                child = null;
            }
            // Only hits are cached, so a missing child is looked up again on every call and is
            // found once it has been created.
            if (child != null) {
                cache.put(key, child);
            }
        }
        return child != null ? child.getUri() : null;
    }

    @Override
    public String getMimeType(@NonNull Uri uri) {
        StorageManager storageManager = StorageManager.getInstance(context);
        String key = uri.toString();
        LruCache<String, DocumentEntry> cache = StorageManager.cache;
        DocumentEntry entry = cache.get(key);
        if (entry == null) {
            // On a miss, the entry is built by setting its context and uri fields directly instead
            // of through a constructor.
            SingleDocumentEntry single = new SingleDocumentEntry();
            entry = single;
            single.context = storageManager.context;
            single.uri = uri;
            cache.put(key, entry);
        }
        entry.getName();
        String type = entry.getType();
        entry.length();
        entry.lastModified();
        return type;
    }

    @Override
    public long getSize(@NonNull Uri uri) {
        StorageManager storageManager = StorageManager.getInstance(context);
        String key = uri.toString();
        LruCache<String, DocumentEntry> cache = StorageManager.cache;
        DocumentEntry entry = cache.get(key);
        if (entry == null) {
            SingleDocumentEntry single = new SingleDocumentEntry();
            entry = single;
            single.context = storageManager.context;
            single.uri = uri;
            cache.put(key, entry);
        }
        entry.getName();
        entry.getType();
        long size = entry.length();
        entry.lastModified();
        return size;
    }

    @Override
    public boolean deleteDocument(@NonNull Uri uri) throws FileNotFoundException {
        // Deletion goes through the resolver of StorageManager's context and returns the
        // platform's result. FileNotFoundException propagates to the caller.
        return DocumentsContract.deleteDocument(StorageManager.getInstance(context).context.getContentResolver(), uri);
    }

    @Override
    public void takePersistablePermission(@NonNull Uri uri) {
        // Read and write grants are persisted together, so access to the URI survives app restarts
        // and device reboots.
        context.getContentResolver().takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
