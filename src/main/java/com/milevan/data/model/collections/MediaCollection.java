package com.milevan.data.model.collections;

import com.google.gson.annotations.SerializedName;

/** A collection of titles as the home sends it; its titles come from collections/media/show/{id}. */
public class MediaCollection {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("poster_path")
    private String posterPath;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
