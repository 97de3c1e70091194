/*
 * A Gson model of one subtitle entry. Each field is bound to its JSON key through SerializedName
 * and marked with Expose, and is read back through a getter; there are no setters.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubtitleInfo {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("format")
    @Expose
    private String format;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * subtitle_url is a separate JSON key from url, and each is kept as delivered.
     */
    @SerializedName("subtitle_url")
    @Expose
    private String subtitleUrl;

    @SerializedName("video_uri")
    @Expose
    private String videoUri;

    /**
     * kind is a primitive int, so it reads 0 when the JSON lacks the key.
     */
    @SerializedName("kind")
    @Expose
    private int kind;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getFormat() {
        return format;
    }

    public String getLanguage() {
        return language;
    }

    public String getUrl() {
        return url;
    }

    public String getSubtitleUrl() {
        return subtitleUrl;
    }

    public String getVideoUri() {
        return videoUri;
    }

    public int getKind() {
        return kind;
    }
}
