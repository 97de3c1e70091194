/*
 * Room entity for the animes table with all Media columns; its constructor fills only id, tmdbId,
 * posterPath and name.
 */
package com.milevan.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "animes")
public class Animes extends Media {

    public Animes(@NonNull String id, String tmdbId, String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
    }
}
