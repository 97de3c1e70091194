/*
 * Describes one playable link of a stream as the server sends it, filled by Gson from JSON keys.
 * It holds addresses, request headers, resolver and player flags, quality, subtitles and DRM data,
 * each returned by a plain getter.
 */
package episodes;

import app.model.SubtitleInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Gson sets the fields by reflection, so there are no setters. Renaming a Java field does not
 * affect parsing, but changing a key breaks reading of that value.
 */
public class StreamLink {

    /**
     * Boxed, so it is null when the key is absent; every int field below instead reads 0 when its
     * key is absent.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Public, like link, header, userAgent and embed, so other code can read or overwrite it
     * directly without the getter.
     */
    @SerializedName("server")
    @Expose
    public String server;

    @SerializedName("server_url")
    @Expose
    private String serverUrl;

    /**
     * link, url, serverUrl, primaryLink, secondaryLink and path are separate keys, and no getter
     * here falls back from one to another.
     */
    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("host")
    @Expose
    private String host;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("language")
    @Expose
    private String language;

    /**
     * header, user_agent and referer are kept as plain strings; nothing here splits or checks
     * them.
     */
    @SerializedName("header")
    @Expose
    public String header;

    @SerializedName("user_agent")
    @Expose
    public String userAgent;

    @SerializedName("referer")
    @Expose
    private String referer;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    /**
     * The int flags from here on hold whatever number the server sends; this class gives them no
     * meaning and checks no range.
     */
    @SerializedName("embed")
    @Expose
    public int embed;

    @SerializedName("needs_resolving")
    @Expose
    private int needsResolving;

    @SerializedName("resolvable")
    @Expose
    private int resolvable;

    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    @SerializedName("stream_type")
    @Expose
    private int streamType;

    /**
     * type and stream_type are separate keys, returned by getType and getStreamType respectively.
     */
    @SerializedName("type")
    @Expose
    private int type;

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("source_index")
    @Expose
    private int sourceIndex;

    @SerializedName("width")
    @Expose
    private int width;

    @SerializedName("extra_key")
    @Expose
    private String extraKey;

    @SerializedName("extra_value")
    @Expose
    private String extraValue;

    @SerializedName("extra_flag")
    @Expose
    private int extraFlag;

    @SerializedName("server_key")
    @Expose
    private String serverKey;

    @SerializedName("server_name")
    @Expose
    private String serverName;

    @SerializedName("provider")
    @Expose
    private String provider;

    @SerializedName("primary_link")
    @Expose
    private String primaryLink;

    @SerializedName("secondary_link")
    @Expose
    private String secondaryLink;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("quality_label")
    @Expose
    private String qualityLabel;

    @SerializedName("quality")
    @Expose
    private String quality;

    @SerializedName("quality_id")
    @Expose
    private String qualityId;

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("file_name")
    @Expose
    private String fileName;

    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("stream_id")
    @Expose
    private int streamId;

    @SerializedName("priority")
    @Expose
    private int priority;

    @SerializedName("embed_flag")
    @Expose
    private int embedFlag;

    @SerializedName("cast_flag")
    @Expose
    private int castFlag;

    @SerializedName("needs_resolver")
    @Expose
    private int needsResolver;

    @SerializedName("resolve")
    @Expose
    private int resolve;

    @SerializedName("resolver_type")
    @Expose
    private int resolverType;

    @SerializedName("external")
    @Expose
    private int external;

    @SerializedName("download_blocked")
    @Expose
    private int downloadBlocked;

    @SerializedName("player_type")
    @Expose
    private int playerType;

    @SerializedName("link_index")
    @Expose
    private int linkIndex;

    /**
     * Null when the key is absent, so callers must check before iterating.
     */
    @SerializedName("subtitles")
    @Expose
    private List<SubtitleInfo> subtitles;

    /**
     * The JSON keys drmuuid and drmlicenceuri differ from the field names in case and spelling;
     * the annotations, not the names, decide the match.
     */
    @SerializedName("drm")
    @Expose
    private int drm;

    @SerializedName("drmuuid")
    @Expose
    private String drmUuid;

    @SerializedName("drmlicenceuri")
    @Expose
    private String drmLicenseUri;

    /**
     * Returns the raw number, with 0 when the key is missing; this class does not decide what any
     * value means.
     */
    public int getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    /**
     * Unboxing this result into an int throws NullPointerException when id was missing.
     */
    public Integer getId() {
        return id;
    }

    public String getServer() {
        return server;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * Reads the public field, so a value written directly to link shows here as well.
     */
    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }

    public String getHost() {
        return host;
    }

    public String getLabel() {
        return label;
    }

    public String getLang() {
        return lang;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Reads the public field, so a direct write to header also changes what this returns.
     */
    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns the same public field other code may set directly, and 0 when the key was absent.
     */
    public int getEmbed() {
        return embed;
    }

    public int getNeedsResolving() {
        return needsResolving;
    }

    public int getResolvable() {
        return resolvable;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getStreamType() {
        return streamType;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getSourceIndex() {
        return sourceIndex;
    }

    public int getWidth() {
        return width;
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

    public String getServerKey() {
        return serverKey;
    }

    public String getServerName() {
        return serverName;
    }

    public String getProvider() {
        return provider;
    }

    public String getPrimaryLink() {
        return primaryLink;
    }

    public String getSecondaryLink() {
        return secondaryLink;
    }

    public String getName() {
        return name;
    }

    public String getQualityLabel() {
        return qualityLabel;
    }

    public String getQuality() {
        return quality;
    }

    public String getQualityId() {
        return qualityId;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSource() {
        return source;
    }

    public int getStreamId() {
        return streamId;
    }

    public int getPriority() {
        return priority;
    }

    public int getEmbedFlag() {
        return embedFlag;
    }

    public int getCastFlag() {
        return castFlag;
    }

    public int getNeedsResolver() {
        return needsResolver;
    }

    public int getResolve() {
        return resolve;
    }

    public int getResolverType() {
        return resolverType;
    }

    public int getExternal() {
        return external;
    }

    public int getDownloadBlocked() {
        return downloadBlocked;
    }

    public int getPlayerType() {
        return playerType;
    }

    public int getLinkIndex() {
        return linkIndex;
    }

    /**
     * Returns the list object this link holds, so changes made by the caller show in later calls.
     */
    public List<SubtitleInfo> getSubtitles() {
        return subtitles;
    }
}
