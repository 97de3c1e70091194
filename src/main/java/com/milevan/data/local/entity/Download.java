/*
 * Room entity for the download table that inherits every Media column and adds show and episode
 * labels, a media key and type, a category and a playback position. A second group of private
 * fields can be written only through setters and has no getters here: image, file, download and
 * provider ids, ads mode, progress and duration. Gson reads and writes each field under its
 * SerializedName key.
 */
package com.milevan.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "download")
public class Download extends Media {

    @SerializedName("show_name")
    @Expose
    public String showName;

    @SerializedName("show_title")
    @Expose
    public String showTitle;

    @SerializedName("episode_title")
    @Expose
    public String episodeTitle;

    /**
     * Episode and season numbers are kept as strings, exactly as sent.
     */
    @SerializedName("episode_number")
    @Expose
    public String episodeNumber;

    @SerializedName("season_number")
    @Expose
    public String seasonNumber;

    @SerializedName("media_key")
    @Expose
    public String mediaKey;

    @SerializedName("media_type")
    @Expose
    public String mediaType;

    @SerializedName("category")
    @Expose
    public String category;

    /**
     * A primitive long, so a JSON record without playback_position reads as 0.
     */
    @SerializedName("playback_position")
    @Expose
    public long playbackPosition;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("file_name")
    @Expose
    private String fileName;

    @SerializedName("download_id")
    @Expose
    private String downloadId;

    @SerializedName("provider_id")
    @Expose
    private String providerId;

    @SerializedName("ads_mode")
    @Expose
    private int adsMode;

    /**
     * progress is an int and duration a long; neither setter checks the range.
     */
    @SerializedName("progress")
    @Expose
    private int progress;

    @SerializedName("duration")
    @Expose
    private long duration;

    public String getShowName() {
        return showName;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getCategory() {
        return category;
    }

    public long getPlaybackPosition() {
        return playbackPosition;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setAdsMode(int adsMode) {
        this.adsMode = adsMode;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Fills only id, tmdbId, poster, title and link from Media; poster is the poster key, not
     * posterPath, so getPosterPath stays null for an object built here.
     */
    public Download(@NonNull String id, String tmdbId, String poster, String title, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.poster = poster;
        this.title = title;
        this.link = link;
    }
}
