/*
 * A Room row for one download, keyed by a random UUID. It holds the source url, the target folder
 * and file, the byte counts, a numeric status code, the retry and network settings, and media
 * fields that tie the download to a title. isActive sorts the status codes into running and
 * finished.
 */
package com.milevan.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/** One download of the download manager: where it comes from, where it goes and how far it got. */
@Entity
public class DownloadInfo {

    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_WAITING_TO_RETRY = 194;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_CANCELLED = 490;
    public static final int STATUS_FILE_ERROR = 492;
    public static final int STATUS_UNKNOWN_ERROR = 491;

    @PrimaryKey
    @NonNull
    public UUID id = UUID.randomUUID();
    public Uri dirPath;
    public String url;
    public String fileName;
    public String description;
    public String mimeType;
    /**
     * Starts at -1 until a total is stored.
     */
    public long totalBytes = -1;
    public long downloadedBytes;
    public int statusCode = STATUS_PENDING;
    public String statusMsg;
    public boolean unmeteredConnectionsOnly;
    public boolean retry = true;
    public int numFailed;
    public String userAgent;
    public String referer;
    public String checksum;
    public long dateAdded = System.currentTimeMillis();
    public String mediaId;
    public String mediaName;
    public String posterPath;
    public String type;

    /** 192 and below: not ended yet. */
    public boolean isActive() {
        // Pending (190) and running (192) are below paused (193), so they count as active, and so
        // do the two waiting states, 194 and 195. Paused, success and every error code count as
        // not active.
        return statusCode < STATUS_PAUSED || statusCode == STATUS_WAITING_TO_RETRY || statusCode == STATUS_WAITING_FOR_NETWORK;
    }
}
