/*
 * Holds one episode entry as Gson reads it, with its identifiers, display text, image and link
 * fields, stream settings and nested stream and video lists. It moves between Android components
 * as a single JSON string: writeToParcel serializes the whole object with Gson and CREATOR parses
 * that string back, so a field added here travels without further parcel code. The two setters
 * change streamType and voteAverage in place, and the next writeToParcel carries those changes.
 */
package com.milevan.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import episodes.StreamLink;
import java.util.List;
import streams.DialogCallback;

public class LatestEpisodes implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("episode_id")
    @Expose
    private Integer episodeId;

    /**
     * serie_id and series_id are separate keys with separate fields; nothing here falls back from
     * one to the other, so a caller that needs either must check both getters.
     */
    @SerializedName("serie_id")
    @Expose
    private Integer serieId;

    @SerializedName("series_id")
    @Expose
    private Integer seriesId;

    @SerializedName("season_id")
    @Expose
    private Integer seasonId;

    @SerializedName("media_id")
    @Expose
    private Integer mediaId;

    @SerializedName("season_number")
    @Expose
    private Integer seasonNumber;

    @SerializedName("episode_number")
    @Expose
    private Integer episodeNumber;

    /**
     * name, title and episode_name are likewise three independent keys; whichever the JSON lacks
     * stays null.
     */
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("episode_name")
    @Expose
    private String episodeName;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("episode_type")
    @Expose
    private String episodeType;

    @SerializedName("stream_type")
    @Expose
    private String streamType;

    @SerializedName("referer")
    @Expose
    private String referer;

    @SerializedName("external_id")
    @Expose
    private String externalId;

    @SerializedName("extra")
    @Expose
    private String extra;

    @SerializedName("extra_code")
    @Expose
    private String extraCode;

    @SerializedName("extra_two")
    @Expose
    private String extraTwo;

    @SerializedName("hls")
    @Expose
    private String hls;

    @SerializedName("episode_link")
    @Expose
    private String episodeLink;

    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;

    @SerializedName("imdb_id")
    @Expose
    private String imdbId;

    @SerializedName("embed")
    @Expose
    private String embed;

    /**
     * supportedHosts, voteAverage, available and enableStream are primitives, so a missing key
     * reads as 0 and can't be told apart from an explicit 0; the Integer fields stay null instead
     * and need a null check before unboxing.
     */
    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    @SerializedName("premium")
    @Expose
    private Integer premium;

    @SerializedName("vote_average")
    @Expose
    private float voteAverage;

    @SerializedName("duration")
    @Expose
    private Integer duration;

    @SerializedName("start_position")
    @Expose
    private Integer startPosition;

    @SerializedName("available")
    @Expose
    private int available;

    @SerializedName("enable_stream")
    @Expose
    private int enableStream;

    /**
     * Gson builds these lists by reflection over StreamLink and DialogCallback and writes them the
     * same way when parcelling, so those types must survive a Gson round trip for the episode to
     * arrive intact.
     */
    @SerializedName("streams")
    @Expose
    private List<StreamLink> streams;

    @SerializedName("videos")
    @Expose
    private List<DialogCallback> videos;

    public Integer getId() {
        return id;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public Integer getSerieId() {
        return serieId;
    }

    public Integer getSeriesId() {
        return seriesId;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public String getEpisodeType() {
        return episodeType;
    }

    public String getStreamType() {
        return streamType;
    }

    /**
     * One of only two setters; a stream type set here replaces the parsed value and is what a
     * later writeToParcel sends on.
     */
    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getReferer() {
        return referer;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getExtra() {
        return extra;
    }

    public String getExtraCode() {
        return extraCode;
    }

    public String getExtraTwo() {
        return extraTwo;
    }

    public String getHls() {
        return hls;
    }

    public String getEpisodeLink() {
        return episodeLink;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getEmbed() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public Integer getPremium() {
        return premium;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getStartPosition() {
        return startPosition;
    }

    public int getAvailable() {
        return available;
    }

    public int getEnableStream() {
        return enableStream;
    }

    /**
     * Returns the field itself, so changes to the list are seen by this object and by the next
     * parcel write; it is null when the JSON had no streams key.
     */
    public List<StreamLink> getStreams() {
        return streams;
    }

    public List<DialogCallback> getVideos() {
        return videos;
    }

    public static final Parcelable.Creator<LatestEpisodes> CREATOR = new Parcelable.Creator<LatestEpisodes>() {
        @Override
        public LatestEpisodes createFromParcel(Parcel in) {
            // Reads exactly the one string writeToParcel wrote; a null string makes Gson return
            // null here rather than an object.
            return new Gson().fromJson(in.readString(), LatestEpisodes.class);
        }

        @Override
        public LatestEpisodes[] newArray(int size) {
            return new LatestEpisodes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A plain new Gson() ignores @Expose and skips static fields, so every instance field,
        // including the nested lists, goes into the string; null fields are omitted and come back
        // null.
        dest.writeString(new Gson().toJson(this));
    }
}
