/*
 * Holds one stream or episode entry as Gson maps it from JSON. Each field names its JSON key
 * through @SerializedName and carries @Expose, so a Gson built to honour only exposed fields still
 * fills it. Every value is a string except downloadable (an int) and the stream_links list. Keys
 * missing from the JSON leave their field null, or 0 for downloadable. A second constructor builds
 * an entry by hand with only title, name, language and url set.
 */
package app.streams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import episodes.StreamLink;
import java.util.List;

public class StreamSource {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("format")
    @Expose
    private String format;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("default_flag")
    @Expose
    private String defaultFlag;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("still_path")
    @Expose
    private String stillPath;

    @SerializedName("vote_average")
    @Expose
    private String voteAverage;

    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;

    /**
     * An int cannot be null, so this is 0 when the key is absent.
     */
    @SerializedName("downloadable")
    @Expose
    private int downloadable;

    /**
     * Null when the JSON has no stream_links key.
     */
    @SerializedName("stream_links")
    @Expose
    private List<StreamLink> streamLinks;

    /**
     * Gson uses this no-argument constructor to create an entry, then sets the fields directly.
     */
    public StreamSource() {
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getLanguage() {
        return language;
    }

    public String getLang() {
        return lang;
    }

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }

    public String getFormat() {
        return format;
    }

    public String getStatus() {
        return status;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public int getDownloadable() {
        return downloadable;
    }

    public List<StreamLink> getStreamLinks() {
        return streamLinks;
    }

    /**
     * A hand-built entry: every other field stays null, and downloadable stays 0.
     */
    public StreamSource(String title, String name, String language, String url) {
        this.title = title;
        this.name = name;
        this.language = language;
        this.url = url;
    }

    /**
     * Returns the same list as getStreamLinks.
     */
    public List<StreamLink> getLinks() {
        return streamLinks;
    }
}
