/*
 * Holds one saved playback point as Gson reads it from JSON. Several values arrive under more than
 * one key, profile and profile_id, tmdb and tmdb_id, resume_position and position, movie_duration
 * and duration, each kept in its own field with no fallback between them. Most fields are public
 * and can be set directly, while profileId, tmdb, mediaType, progress and offset are reachable
 * only through their getters.
 */
package com.milevan.data.model.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Resume {

    @SerializedName("id")
    @Expose
    public Integer id;

    @SerializedName("user_id")
    @Expose
    public Integer userId;

    @SerializedName("profile")
    @Expose
    public Integer profile;

    @SerializedName("profile_id")
    @Expose
    private Integer profileId;

    @SerializedName("device_id")
    @Expose
    public String deviceId;

    /**
     * mediaId and tmdbId are Strings while the other ids are Integers, so comparing them with an
     * Integer id needs a conversion.
     */
    @SerializedName("media_id")
    @Expose
    public String mediaId;

    @SerializedName("tmdb")
    @Expose
    private String tmdb;

    @SerializedName("tmdb_id")
    @Expose
    public String tmdbId;

    @SerializedName("media_type")
    @Expose
    private String mediaType;

    @SerializedName("resume_position")
    @Expose
    public Integer resumePosition;

    @SerializedName("movie_duration")
    @Expose
    public Integer movieDuration;

    @SerializedName("position")
    @Expose
    public Integer position;

    @SerializedName("duration")
    @Expose
    public Integer duration;

    @SerializedName("user_resume_id")
    @Expose
    public Integer userResumeId;

    @SerializedName("progress")
    @Expose
    private Integer progress;

    @SerializedName("offset")
    @Expose
    private Integer offset;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getProfile() {
        return profile;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getTmdb() {
        return tmdb;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getProgress() {
        return progress;
    }

    public Integer getOffset() {
        return offset;
    }

    /**
     * position(), duration() and userId() return the same fields as getPosition(), getDuration()
     * and getUserId(); both spellings read one value, so a direct write to the public field shows
     * through either.
     */
    public Integer position() {
        return position;
    }

    public Integer duration() {
        return duration;
    }

    public Integer userId() {
        return userId;
    }

    /** The user the resume point was saved for (user_resume_id). */
    public Integer movieId() {
        return userResumeId;
    }
}
