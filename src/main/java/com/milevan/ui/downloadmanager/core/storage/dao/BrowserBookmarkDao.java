/*
 * Room access to bookmarks. It has plain blocking methods, plus two default methods that wrap them
 * in Singles so callers can choose the thread with subscribeOn.
 */
package com.milevan.ui.downloadmanager.core.storage.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.milevan.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import io.reactivex.Single;

@Dao
public interface BrowserBookmarkDao {

    /**
     * A bookmark whose url already exists replaces that row, which updates its name and date.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(BrowserBookmark bookmark);

    @Delete
    int delete(List<BrowserBookmark> bookmarks);

    /**
     * Newest first, by dateAdded.
     */
    @Query("SELECT * FROM BrowserBookmark ORDER BY dateAdded DESC")
    List<BrowserBookmark> getAll();

    @Query("SELECT * FROM BrowserBookmark WHERE url = :url")
    BrowserBookmark getByUrl(String url);

    /** Deletes the bookmarks when subscribed; emits how many rows went. */
    default Single<Integer> deleteBookmarks(List<BrowserBookmark> bookmarks) {
        // fromCallable waits until subscription to delete, so the subscribeOn scheduler decides
        // which thread touches the database.
        return Single.fromCallable(() -> delete(bookmarks));
    }

    /** Stores (or replaces) the bookmark when subscribed; emits it. */
    default Single<BrowserBookmark> addBookmark(BrowserBookmark bookmark) {
        return Single.fromCallable(() -> {
            add(bookmark);
            return bookmark;
        });
    }
}
