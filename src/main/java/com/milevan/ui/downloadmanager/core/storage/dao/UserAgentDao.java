/*
 * Room access to the stored user agents, where at most one row is read back as the current one.
 */
package com.milevan.ui.downloadmanager.core.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.useragent.UserAgent;

@Dao
public interface UserAgentDao {

    /**
     * REPLACE: an agent whose key already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserAgent userAgent);

    /** Existing rows (the current one among them) are kept. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAll(UserAgent... userAgents);

    @Query("SELECT * FROM UserAgent")
    List<UserAgent> getAll();

    /**
     * LIMIT 1 returns a single row even if several are flagged current; when none is flagged, the
     * result is null.
     */
    @Query("SELECT * FROM UserAgent WHERE current = 1 LIMIT 1")
    UserAgent getCurrent();
}
