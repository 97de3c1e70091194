package com.milevan.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

/**
 * One locally kept record: a model object as JSON, keyed by its kind, its id and the user or
 * profile it belongs to ("" when it belongs to none). {@code ref} is a second look-up key
 * (an episode id, a media type).
 */
@Entity(tableName = "stored_items", primaryKeys = {"kind", "itemId", "owner"},
        indices = {@Index({"kind", "ref"})})
public class StoredItem {

    @NonNull
    public String kind = "";
    @NonNull
    public String itemId = "";
    @NonNull
    public String owner = "";
    public String ref;
    public long updatedAt;
    public String json;
}
