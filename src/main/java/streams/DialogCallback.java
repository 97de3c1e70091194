/*
 * Gson maps one JSON object describing a stream or server entry onto these fields by their
 * @SerializedName keys. The nested "items" array maps onto more instances of this class, so one
 * parsed object can be a tree of entries. Most members are plain getters; getUrl is the only one
 * that derives a value. A set of short-named methods at the end returns the same fields a second
 * time. Nothing is checked or changed after parsing.
 */
package streams;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DialogCallback {

    /**
     * Boxed, so an absent or null "id" stays null rather than 0, and callers that unbox getId must
     * allow for that.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Like label, header, userAgent and embed, this field is public and non-final, so it can be
     * read or set directly as well as through its getter.
     */
    @SerializedName("server")
    @Expose
    public String server;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("label")
    @Expose
    public String label;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("header")
    @Expose
    public String header;

    @SerializedName("user_agent")
    @Expose
    public String userAgent;

    @SerializedName("referer")
    @Expose
    private String referer;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("poster_url")
    @Expose
    private String posterUrl;

    @SerializedName("backdrop_url")
    @Expose
    private String backdropUrl;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("episode")
    @Expose
    private String episode;

    @SerializedName("stream_type")
    @Expose
    private String streamType;

    /**
     * Primitive int fields such as this one keep 0 when the key is missing or null in the JSON, so
     * a sent 0 cannot be told apart from an absent value.
     */
    @SerializedName("embed")
    @Expose
    public int embed;

    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("resolver_type")
    @Expose
    private int resolverType;

    @SerializedName("quality")
    @Expose
    private int quality;

    @SerializedName("extra_key")
    @Expose
    private String extraKey;

    @SerializedName("extra_value")
    @Expose
    private String extraValue;

    @SerializedName("extra_flag")
    @Expose
    private int extraFlag;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("origin")
    @Expose
    private String origin;

    @SerializedName("cookies")
    @Expose
    private String cookies;

    @SerializedName("headers")
    @Expose
    private String headers;

    @SerializedName("extra_tag")
    @Expose
    private String extraTag;

    @SerializedName("resolvable")
    @Expose
    private int resolvable;

    @SerializedName("proxy")
    @Expose
    private int proxy;

    @SerializedName("mode")
    @Expose
    private int mode;

    /**
     * Entries of the same shape nested under this one. The list is null rather than empty when the
     * key is missing, so callers of getItems must check for null.
     */
    @SerializedName("items")
    @Expose
    private List<DialogCallback> items;

    public Integer getId() {
        return id;
    }

    public String getServer() {
        return server;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLabel() {
        return label;
    }

    public String getLang() {
        return lang;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** The video's own url ("url"), which a featured row's pick keeps in AppConfig.videoUrl. */
    public String getVideoUrl() {
        // Unlike getUrl, this returns the raw field, so it gives null when only "link" was sent.
        return url;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getBackdropUrl() {
        return backdropUrl;
    }

    public String getOverview() {
        return overview;
    }

    public String getEpisode() {
        return episode;
    }

    public String getStreamType() {
        return streamType;
    }

    public int getEmbed() {
        return embed;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getType() {
        return type;
    }

    public int getResolverType() {
        return resolverType;
    }

    public int getQuality() {
        return quality;
    }

    public String getExtraKey() {
        return extraKey;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public int getExtraFlag() {
        return extraFlag;
    }

    /** The stream's address: the "url" of some sources, the "link" of the others (a channel's servers). */
    public String getUrl() {
        // For example, {"link":"a"} gives "a" and {"url":"b","link":"a"} gives "b". The check is
        // only for null, so an empty "url" string still wins over link.
        return url != null ? url : link;
    }

    public String getOrigin() {
        return origin;
    }

    public String getCookies() {
        return cookies;
    }

    public String getHeaders() {
        return headers;
    }

    public String getExtraTag() {
        return extraTag;
    }

    public int getResolvable() {
        return resolvable;
    }

    public int getProxy() {
        return proxy;
    }

    public int getMode() {
        return mode;
    }

    public List<DialogCallback> getItems() {
        return items;
    }

    /**
     * From here to the end, each short-named method returns the same value as its matching getter.
     * subtitle, referer and resolverType go through the getter; the others read the field.
     */
    public String label() {
        return label;
    }

    public String subtitle() {
        return getSubtitle();
    }

    public String referer() {
        return getReferer();
    }

    public String userAgent() {
        return userAgent;
    }

    public int embed() {
        return embed;
    }

    public String link() {
        return link;
    }

    public int resolverType() {
        return getResolverType();
    }
}
