/*
 * Room access to download rows: blocking reads and writes, a LiveData list that updates when the
 * table changes, and a Single wrapper for lookups by id.
 */
package com.milevan.ui.downloadmanager.core.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.List;
import java.util.UUID;

import io.reactivex.Single;

@Dao
public abstract class DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addInfo(DownloadInfo info);

    /**
     * The same REPLACE insert as addInfo: when the id already exists, the whole row is swapped
     * out.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void replaceInfo(DownloadInfo info);

    /**
     * Matches rows by the UUID key; when no row matches, nothing is written and nothing is
     * inserted.
     */
    @Update
    public abstract void updateInfo(DownloadInfo info);

    @Delete
    public abstract void deleteInfo(DownloadInfo info);

    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    public abstract DownloadInfo getInfoById(UUID id);

    @Query("SELECT * FROM DownloadInfo ORDER BY dateAdded DESC")
    public abstract List<DownloadInfo> getAllInfo();

    @Query("SELECT * FROM DownloadInfo ORDER BY dateAdded DESC")
    public abstract LiveData<List<DownloadInfo>> observeAllInfo();

    /**
     * Writes only the four progress columns and leaves the rest of the row as it is, so other
     * fields are not overwritten by a progress update.
     */
    @Query("UPDATE DownloadInfo SET downloadedBytes = :downloaded, totalBytes = :total, statusCode = :status, statusMsg = :msg WHERE id = :id")
    public abstract void updateProgress(UUID id, long downloaded, long total, int status, String msg);

    public Single<DownloadInfo> getInfoByIdSingle(UUID id) {
        // When the id is missing, the callable returns null, which RxJava 2 reports as an error
        // instead of emitting a value.
        return Single.fromCallable(() -> getInfoById(id));
    }
}
