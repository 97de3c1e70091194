/*
 * Describes one episode as the server sends it, filled by Gson from each field's JSON key. The
 * stream links come from the StreamSource parent. Several getters expose one field under different
 * names.
 */
package episodes;

import app.streams.StreamSource;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Boxed Integer fields are null when their key is missing, while int fields fall back to 0.
 * Callers must check the boxed values before unboxing them.
 */
public class Episode extends StreamSource {

    @SerializedName("tmdb_id")
    @Expose
    private Integer tmdbId;

    @SerializedName("poster_url")
    @Expose
    private String posterUrl;

    @SerializedName("poster")
    @Expose
    private String poster;

    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("runtime")
    @Expose
    private Integer runtime;

    @SerializedName("duration")
    @Expose
    private Integer duration;

    @SerializedName("start_time")
    @Expose
    private Integer startTime;

    @SerializedName("intro_start")
    @Expose
    private Integer introStart;

    @SerializedName("intro_end")
    @Expose
    private Integer introEnd;

    @SerializedName("stream_url")
    @Expose
    private String streamUrl;

    /**
     * A primitive, so an absent watch_status and an explicit 0 look the same, as they also do for
     * progress.
     */
    @SerializedName("watch_status")
    @Expose
    private int watchStatus;

    @SerializedName("progress")
    @Expose
    private int progress;

    /** Whether the episode streams: one server value, which streamable, stream status, type and availability read. */
    @SerializedName("enable_stream")
    @Expose
    private int enableStream;

    @SerializedName("season_number")
    @Expose
    private Integer seasonNumber;

    @SerializedName("season_id")
    @Expose
    private Integer seasonId;

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public Integer getTmdbId() {
        return tmdbId;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getPoster() {
        return poster;
    }

    public String getRating() {
        return rating;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getStartTime() {
        return startTime;
    }

    /**
     * Same field as getStartTime: both read start_time.
     */
    public Integer getStartPosition() {
        return startTime;
    }

    /**
     * Reads duration, so it returns the same value as getDuration, and null when that key is
     * absent.
     */
    public Integer getEndPosition() {
        return duration;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public Integer getIntroEnd() {
        return introEnd;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public int getStreamable() {
        return enableStream;
    }

    public int getStreamStatus() {
        return enableStream;
    }

    public int getWatchStatus() {
        return watchStatus;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Reads enable_stream, not a separate type key, so it always agrees with getEnableStream.
     */
    public int getType() {
        return enableStream;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getAvailability() {
        return enableStream;
    }

    /**
     * Delegates to the parent's getStreamLinks, as getSourceStreams and getVideos do, so all three
     * return the same list.
     */
    public List<StreamLink> getStreams() {
        return getStreamLinks();
    }

    public List<StreamLink> getSourceStreams() {
        return getStreamLinks();
    }

    public List<StreamLink> getVideos() {
        return getStreamLinks();
    }
}
