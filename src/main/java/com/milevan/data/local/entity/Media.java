/*
 * Catalog item model that serves as the Room entity for the media table and as the Gson shape of
 * server JSON. It is also the base class of Animes, Download and History. Scalar fields become
 * columns, while the list fields marked Ignore stay out of Room but still travel in JSON.
 * Parcelling writes the whole object as one Gson string and CREATOR parses it back, so every
 * field, private and list ones included, survives a round trip. Several getters are aliases that
 * return another field, and the lower-case record-style methods at the end return the same values
 * as the matching getters.
 */
package com.milevan.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import app.model.SubtitleInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevan.data.model.certifications.Certification;
import com.milevan.data.model.credits.Cast;
import com.milevan.data.model.genres.Genre;
import episodes.StreamLink;
import java.util.List;
import seasons.Season;
import streams.DialogCallback;

@Entity(tableName = "media")
public class Media implements Parcelable {

    /**
     * The table's primary key; Animes, Download and History each key their own table by this
     * inherited id.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("tmdb_id")
    @Expose
    public String tmdbId;

    @SerializedName("imdb_external_id")
    @Expose
    public String imdbExternalId;

    @SerializedName("external_id")
    @Expose
    public String externalId;

    /**
     * name and title are separate keys; nothing here falls back from one to the other, so a record
     * may fill either one.
     */
    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("original_name")
    @Expose
    private String originalName;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("overview")
    @Expose
    private String overview;

    /**
     * posterPath, backdropPath, backdrop, poster, posterUrl and imagePath are all separate keys,
     * each with its own getter and no fallback between them.
     */
    @SerializedName("poster_path")
    @Expose
    public String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    public String backdropPath;

    @SerializedName("backdrop")
    @Expose
    public String backdrop;

    @SerializedName("poster")
    @Expose
    public String poster;

    @SerializedName("poster_url")
    @Expose
    private String posterUrl;

    @SerializedName("image_path")
    @Expose
    private String imagePath;

    /**
     * trailer_url, trailer_id and trailer are three separate keys.
     */
    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;

    @SerializedName("trailer_id")
    @Expose
    public String trailerId;

    @SerializedName("trailer")
    @Expose
    private String trailer;

    @SerializedName("preview_path")
    @Expose
    private String previewPath;

    @SerializedName("preview_video")
    @Expose
    private String previewVideo;

    /**
     * Primitive numbers and flags such as vote_average, rating, premium and status read as 0 when
     * their key is missing.
     */
    @SerializedName("vote_average")
    @Expose
    private float voteAverage;

    /**
     * vote_count and views are strings, not numbers, so any arithmetic on them needs parsing
     * first.
     */
    @SerializedName("vote_count")
    @Expose
    private String voteCount;

    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    @SerializedName("first_air_date")
    @Expose
    private String firstAirDate;

    @SerializedName("release_year")
    @Expose
    private String releaseYear;

    /**
     * year and runtime are Integer, so they stay null when absent, while release_year is kept as a
     * string.
     */
    @SerializedName("year")
    @Expose
    private Integer year;

    @SerializedName("runtime")
    @Expose
    private Integer runtime;

    @SerializedName("views")
    @Expose
    private String views;

    @SerializedName("rating")
    @Expose
    private float rating;

    /**
     * premium is returned by getPremium and, boxed, by getAccessLevel, which therefore never
     * returns null.
     */
    @SerializedName("premium")
    @Expose
    private int premium;

    /**
     * access_mode is separate from premium, and getAccessLevel does not read it.
     */
    @SerializedName("access_mode")
    @Expose
    private int accessMode;

    @SerializedName("vip")
    @Expose
    private int vip;

    @SerializedName("featured")
    @Expose
    private int featured;

    @SerializedName("featured_flag")
    @Expose
    private int featuredFlag;

    @SerializedName("badge_flag")
    @Expose
    private int badgeFlag;

    @SerializedName("status")
    @Expose
    private int status;

    /**
     * enable_stream is read by getEnableStream and getStreamStatus alike.
     */
    @SerializedName("enable_stream")
    @Expose
    private int enableStream;

    @SerializedName("enable_media_download")
    @Expose
    private int enableMediaDownload;

    @SerializedName("embed")
    @Expose
    private int embed;

    @SerializedName("genre_name")
    @Expose
    public String genreName;

    @SerializedName("label")
    @Expose
    private String label;

    /**
     * labeled is a boolean separate from label; it reads false when absent, whatever label holds.
     */
    @SerializedName("labeled")
    @Expose
    private boolean labeled;

    /**
     * media_id is a field separate from the id primary key.
     */
    @SerializedName("media_id")
    @Expose
    public String mediaId;

    @SerializedName("imdb_id")
    @Expose
    private String imdbId;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("subtitle")
    @Expose
    public String subtitle;

    @SerializedName("sub_url")
    @Expose
    private String subUrl;

    /**
     * stream_url, stream_type and quality describe a single stream; setStreamType is the only
     * setter among them.
     */
    @SerializedName("stream_url")
    @Expose
    private String streamUrl;

    @SerializedName("stream_type")
    @Expose
    private String streamType;

    @SerializedName("quality")
    @Expose
    private String quality;

    @SerializedName("quality_id")
    @Expose
    private String qualityId;

    @SerializedName("source_key")
    @Expose
    private String sourceKey;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("tagline")
    @Expose
    private String tagline;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("browse_media_id")
    @Expose
    private String browseMediaId;

    /**
     * An Integer, so a missing playback_flag reads as null.
     */
    @SerializedName("playback_flag")
    @Expose
    private Integer playbackFlag;

    /**
     * has_stream, subscribers_only and the other int flags are kept as sent; nothing here limits
     * them to 0 or 1.
     */
    @SerializedName("has_stream")
    @Expose
    private int hasStream;

    @SerializedName("subscribers_only")
    @Expose
    private int subscribersOnly;

    @SerializedName("playback_info")
    @Expose
    private String playbackInfo;

    /**
     * Ignore keeps this and the other list fields out of the table, so an object loaded by Room
     * has them all null. They are filled only from JSON, including the JSON written to a Parcel.
     */
    @Ignore
    @SerializedName("genres")
    @Expose
    public List<Genre> genres;

    @Ignore
    @SerializedName("seasons")
    @Expose
    public List<Season> seasons;

    /**
     * videos, sources, downloads and streams share one element type but are separate lists;
     * getSeasonsList hands out videos and subSources hands out downloads.
     */
    @Ignore
    @SerializedName("videos")
    @Expose
    private List<DialogCallback> videos;

    @Ignore
    @SerializedName("sources")
    @Expose
    private List<DialogCallback> sources;

    @Ignore
    @SerializedName("downloads")
    @Expose
    private List<DialogCallback> downloads;

    @Ignore
    @SerializedName("streams")
    @Expose
    private List<DialogCallback> streams;

    @Ignore
    @SerializedName("links")
    @Expose
    private List<StreamLink> links;

    @Ignore
    @SerializedName("subtitles")
    @Expose
    private List<SubtitleInfo> subtitles;

    /**
     * Gson builds each related entry as a plain Media from the declared element type, so any
     * subclass fields in those entries are dropped.
     */
    @Ignore
    @SerializedName("related")
    @Expose
    private List<Media> related;

    @Ignore
    @SerializedName("certifications")
    @Expose
    private List<Certification> certifications;

    @Ignore
    @SerializedName("cast")
    @Expose
    private List<Cast> cast;

    public String getId() {
        return id;
    }

    /**
     * setId can replace the primary key, and Room treats an object with a new id as a different
     * row.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getName() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getPoster() {
        return poster;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getTrailer() {
        return trailer;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getPreviewVideo() {
        return previewVideo;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public Integer getYear() {
        return year;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public void setRuntime(Integer runtime) {
        this.runtime = runtime;
    }

    public String getViews() {
        return views;
    }

    public float getRating() {
        return rating;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    /** The premium flag, under the name the play gates read it. */
    public Integer getAccessLevel() {
        return premium;
    }

    public int getAccessMode() {
        return accessMode;
    }

    public int getVip() {
        return vip;
    }

    public int getFeatured() {
        return featured;
    }

    public int getFeaturedFlag() {
        return featuredFlag;
    }

    public int getBadgeFlag() {
        return badgeFlag;
    }

    /** The stream status is the server's enable_stream. */
    public int getStreamStatus() {
        return enableStream;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getEnableMediaDownload() {
        return enableMediaDownload;
    }

    public int getEmbed() {
        return embed;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getLabel() {
        return label;
    }

    public boolean isLabeled() {
        return labeled;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getLink() {
        return link;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubUrl() {
        return subUrl;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getQuality() {
        return quality;
    }

    public String getQualityId() {
        return qualityId;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public String getSlug() {
        return slug;
    }

    public String getTagline() {
        return tagline;
    }

    public String getLanguage() {
        return language;
    }

    public String getBrowseMediaId() {
        return browseMediaId;
    }

    public Integer getPlaybackFlag() {
        return playbackFlag;
    }

    public int getHasStream() {
        return hasStream;
    }

    public int getSubscribersOnly() {
        return subscribersOnly;
    }

    public String getPlaybackInfo() {
        return playbackInfo;
    }

    /**
     * Getters return the stored list itself, so changes made through them change this object.
     */
    public List<Genre> getGenres() {
        return genres;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public List<DialogCallback> getVideos() {
        return videos;
    }

    public List<DialogCallback> getSources() {
        return sources;
    }

    /** A movie's videos under the name the featured slider's source list reads them. */
    public List<DialogCallback> getSeasonsList() {
        return videos;
    }

    public List<DialogCallback> getDownloads() {
        return downloads;
    }

    public List<DialogCallback> getStreams() {
        return streams;
    }

    public List<StreamLink> getLinks() {
        return links;
    }

    public List<SubtitleInfo> getSubtitles() {
        return subtitles;
    }

    public List<Media> getRelated() {
        return related;
    }

    public List<Certification> getCertifications() {
        return certifications;
    }

    public List<Cast> getCast() {
        return cast;
    }

    /**
     * Objects made here are always plain Media, whatever class wrote the JSON; History declares
     * its own creator that parses into History.
     */
    public static final Parcelable.Creator<Media> CREATOR = new Parcelable.Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            // Reads the single string that writeToParcel wrote; a Gson syntax error propagates as
            // an exception.
            return new Gson().fromJson(in.readString(), Media.class);
        }

        @Override
        public Media[] newArray(int size) {
            // newArray only allocates; its slots start out null.
            return new Media[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson serializes the runtime class, so a subclass's fields are included; private fields
        // are written, null fields are left out, and flags are ignored.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Record-style aliases: each returns the same field as its getter, so callers of either see
     * the same list object.
     */
    public List<Season> seasons() {
        return seasons;
    }

    public List<DialogCallback> sources() {
        return sources;
    }

    /**
     * subSources returns the downloads list, the same one getDownloads returns.
     */
    public List<DialogCallback> subSources() {
        return downloads;
    }

    /**
     * Goes through getTitle and getTmdbId, so a subclass that overrides those getters changes
     * these results too.
     */
    public String title() {
        return getTitle();
    }

    public String tmdbId() {
        return getTmdbId();
    }

    public List<Genre> genres() {
        return genres;
    }
}
