/*
 * Base class for Room DAOs that keep model objects as JSON rows in stored_items. A subclass calls
 * store to serialize a value with the shared GSON and upsert it. It reads rows back through watch,
 * watchByRef or watchAll, and wraps the result with decode or decodeAll to get LiveData of its
 * model class. Rows are told apart by kind, so each subclass passes its own kind string to every
 * query.
 */
package com.milevan.data.local;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.google.gson.Gson;

/**
 * Queries shared by the app's DAOs. Each DAO keeps its own kind of record in {@link StoredItem}
 * and turns it back into its model class with Gson.
 */
public abstract class StoredItemDao {

    protected static final Gson GSON = new Gson();

    /**
     * REPLACE overwrites the row with the same kind, itemId and owner, so saving the same key
     * twice keeps only the latest JSON and timestamp.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void put(StoredItem item);

    @Query("SELECT * FROM stored_items WHERE kind = :kind AND itemId = :itemId AND owner = :owner LIMIT 1")
    protected abstract LiveData<StoredItem> watch(String kind, String itemId, String owner);

    /**
     * Ignores owner: if two owners have rows with the same ref, the row with the larger updatedAt
     * wins.
     */
    @Query("SELECT * FROM stored_items WHERE kind = :kind AND ref = :ref ORDER BY updatedAt DESC LIMIT 1")
    protected abstract LiveData<StoredItem> watchByRef(String kind, String ref);

    /**
     * count and remove match every owner of the item, unlike watch.
     */
    @Query("SELECT COUNT(*) FROM stored_items WHERE kind = :kind AND itemId = :itemId")
    protected abstract int count(String kind, String itemId);

    @Query("DELETE FROM stored_items WHERE kind = :kind AND itemId = :itemId")
    protected abstract void remove(String kind, String itemId);

    @Query("DELETE FROM stored_items WHERE kind = :kind")
    protected abstract void clear(String kind);

    @Query("SELECT * FROM stored_items WHERE kind = :kind ORDER BY updatedAt DESC")
    protected abstract LiveData<java.util.List<StoredItem>> watchAll(String kind);

    /**
     * A null itemId or owner becomes "" because both are non-null key columns; ref may stay null.
     */
    protected void store(String kind, String itemId, String owner, String ref, Object value) {
        StoredItem item = new StoredItem();
        item.kind = kind;
        item.itemId = itemId == null ? "" : itemId;
        item.owner = owner == null ? "" : owner;
        item.ref = ref;
        item.updatedAt = System.currentTimeMillis();
        item.json = GSON.toJson(value);
        put(item);
    }

    protected static <T> T decode(StoredItem item, Class<T> type) {
        return item == null ? null : GSON.fromJson(item.json, type);
    }

    /**
     * The mediator forwards rows only while it is observed; when no row matches, it emits null.
     */
    protected static <T> LiveData<T> decode(LiveData<StoredItem> source, Class<T> type) {
        MediatorLiveData<T> result = new MediatorLiveData<>();
        result.addSource(source, item -> result.setValue(decode(item, type)));
        return result;
    }

    protected static <T> LiveData<java.util.List<T>> decodeAll(LiveData<java.util.List<StoredItem>> source, Class<T> type) {
        MediatorLiveData<java.util.List<T>> result = new MediatorLiveData<>();
        result.addSource(source, items -> {
            java.util.List<T> list = new java.util.ArrayList<>();
            for (StoredItem item : items) list.add(decode(item, type));
            result.setValue(list);
        });
        return result;
    }
}
