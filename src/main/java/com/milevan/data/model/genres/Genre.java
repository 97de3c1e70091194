/*
 * Holds one genre as Gson reads it, with both an id and a separate genre_id, a name and an image
 * path.
 */
package com.milevan.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Genre {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("genre_id")
    @Expose
    private Integer genreId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("image_path")
    @Expose
    private String imagePath;

    public Integer getId() {
        return id;
    }

    public Integer getGenreId() {
        return genreId;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Returning the name lets lists and spinners that call toString show the genre by name; a
     * genre with no name yields null here.
     */
    @Override
    public String toString() {
        return getName();
    }
}
