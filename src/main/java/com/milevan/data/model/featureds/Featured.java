/*
 * Holds one featured slide entry as Gson reads it from JSON, and parcels it by hand, field by
 * field. writeToParcel and createFromParcel must list the six fields in the same order and with
 * matching write and read methods, since a parcel holds values only by position.
 */
package com.milevan.data.model.featureds;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Featured implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("featured_id")
    @Expose
    private Integer featuredId;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("link")
    @Expose
    private String link;

    public Integer getId() {
        return id;
    }

    public Integer getFeaturedId() {
        return featuredId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Same value as getPosterPath; both read posterPath.
     */
    public String getPoster() {
        return posterPath;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getLink() {
        return link;
    }

    /** The slide's click handlers take the title as a Parcelable. */
    public static final Creator<Featured> CREATOR = new Creator<Featured>() {
        @Override
        public Featured createFromParcel(Parcel in) {
            Featured featured = new Featured();
            // readValue matches writeValue and keeps a null Integer null, which a plain int read
            // could not.
            featured.id = (Integer) in.readValue(Integer.class.getClassLoader());
            featured.featuredId = (Integer) in.readValue(Integer.class.getClassLoader());
            featured.type = in.readString();
            featured.title = in.readString();
            featured.posterPath = in.readString();
            featured.link = in.readString();
            return featured;
        }

        @Override
        public Featured[] newArray(int size) {
            return new Featured[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, featuredId, type, title, posterPath, link; a field added to only one side
        // shifts every later read, so for example title would arrive in type.
        dest.writeValue(id);
        dest.writeValue(featuredId);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(posterPath);
        dest.writeString(link);
    }
}
