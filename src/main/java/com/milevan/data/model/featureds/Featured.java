package com.milevan.data.model.featureds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Featured {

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

    public String getPoster() {
        return posterPath;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getLink() {
        return link;
    }
}
