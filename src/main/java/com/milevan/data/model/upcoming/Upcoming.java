/*
 * Holds one upcoming title's data as Gson fills it from JSON keys, and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor work as a pair. Each
 * Integer field is preceded by a presence byte, strings are written directly, and both sides walk
 * the same field order, so CREATOR can rebuild the object. Getters expose the fields that callers
 * read.
 */
package com.milevan.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Upcoming implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer itemId;
    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    @SerializedName("genre")
    @Expose
    private String genre;
    @SerializedName("trailer_id")
    @Expose
    private String trailerId;
    @SerializedName("release_date")
    @Expose
    private String releaseDate;
    @SerializedName("views")
    @Expose
    private Integer views;
    @SerializedName("link")
    @Expose
    private Object link;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * The platform uses this factory to rebuild instances from a Parcel. newArray only allocates
     * an empty array of the requested size.
     */
    public final static Parcelable.Creator<Upcoming> CREATOR = new Creator<Upcoming>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Upcoming createFromParcel(Parcel in) {
            return new Upcoming(in);
        }

        public Upcoming[] newArray(int size) {
            return (new Upcoming[size]);
        }

    };

    /**
     * A zero byte means the Integer was null and no int follows. For example, bytes 1 then 42 give
     * itemId 42, while a lone 0 leaves it null and the next read is tmdbId.
     */
    public Upcoming(Parcel in) {
        if (in.readByte() == 0) {
            this.itemId = null;
        } else {
            this.itemId = in.readInt();
        }
        this.tmdbId = in.readString();
        this.title = in.readString();
        this.overview = in.readString();
        this.posterPath = in.readString();
        this.backdropPath = in.readString();
        this.genre = in.readString();
        this.trailerId = in.readString();
        this.releaseDate = in.readString();
        if (in.readByte() == 0) {
            this.views = null;
        } else {
            this.views = in.readInt();
        }
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    /**
     * Returns the same backdropPath value as getBackdropPath. posterPath has its own getter
     * further down.
     */
    public String getCoverPath() {
        return backdropPath;
    }

    public String getGenre() {
        return genre;
    }

    public Integer getItemId() {
        return itemId;
    }

    public String getOverview() {
        return overview;
    }

    /**
     * A 0 or 1 flag goes before each Integer because writeInt cannot carry null. Any field added
     * here must be read at the same position in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (itemId == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(itemId);
        }
        dest.writeString(tmdbId);
        dest.writeString(title);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(genre);
        dest.writeString(trailerId);
        dest.writeString(releaseDate);
        // Uses the same flag scheme as itemId, placed between releaseDate and createdAt to match
        // the reader's order.
        if (views == null) {
            dest.writeByte(((byte) 0));
        } else {
            dest.writeByte(((byte) 1));
            dest.writeInt(views);
        }
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
    }

    public int describeContents() {
        return 0;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

}
