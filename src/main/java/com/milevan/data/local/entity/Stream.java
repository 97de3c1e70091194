/*
 * Standalone Room entity for the streams table with six private fields that are read-only through
 * getters. It is Parcelable by writing itself as one Gson JSON string and parsing that string back
 * in CREATOR. A parcel written by another class will therefore not read back as a Stream.
 * getImageUrl is an alias for the backdrop path.
 */
package com.milevan.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "streams")
public class Stream implements Parcelable {

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("link")
    @Expose
    private String link;

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getTitle() {
        return title;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getLink() {
        return link;
    }

    public static final Parcelable.Creator<Stream> CREATOR = new Parcelable.Creator<Stream>() {
        @Override
        public Stream createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Stream.class);
        }

        @Override
        public Stream[] newArray(int size) {
            return new Stream[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson includes the private fields; any field left null is omitted from the string and
        // comes back null.
        dest.writeString(new Gson().toJson(this));
    }

    public Stream(@NonNull String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    /**
     * Returns backdropPath, not posterPath; a stream built with a null backdrop path yields null
     * here even when a poster path is set.
     */
    public String getImageUrl() {
        return backdropPath;
    }
}
