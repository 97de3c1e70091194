/*
 * Room entity for the history table that extends Media with what a watched entry needs. That
 * covers series, season and episode identifiers in several forms, the media key and type, and the
 * server, referer and audio used for playback. It also holds the user and profile the entry
 * belongs to, and a position. Parcelling uses the inherited writeToParcel, which serializes the
 * runtime object with Gson, so this class's CREATOR gets its own fields back. getDisplayTitle is
 * the only derived value.
 */
package com.milevan.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "history")
public class History extends Media {

    @SerializedName("remote_id")
    @Expose
    public String remoteId;

    /**
     * serie_name and series_name are separate keys with no fallback between them; getDisplayTitle
     * reads only serie_name.
     */
    @SerializedName("serie_name")
    @Expose
    public String serieName;

    @SerializedName("series_name")
    @Expose
    public String seriesName;

    /**
     * The same holds for serie_id and series_id; setSerieId writes only serie_id.
     */
    @SerializedName("serie_id")
    @Expose
    public String serieId;

    @SerializedName("series_id")
    @Expose
    public String seriesId;

    @SerializedName("serie_tmdb")
    @Expose
    public String serieTmdb;

    @SerializedName("season_id")
    @Expose
    public String seasonId;

    /**
     * Int fields such as season_id_int, season_index and episode_index read as 0 when their key is
     * missing, so 0 cannot be told apart from absent.
     */
    @SerializedName("season_id_int")
    @Expose
    public int seasonIdInt;

    @SerializedName("season_number")
    @Expose
    public String seasonNumber;

    @SerializedName("season_name")
    @Expose
    public String seasonName;

    @SerializedName("season_index")
    @Expose
    public int seasonIndex;

    @SerializedName("episode_id")
    @Expose
    public String episodeId;

    @SerializedName("episode_tmdb")
    @Expose
    public String episodeTmdb;

    @SerializedName("episode_tmdb_id")
    @Expose
    public String episodeTmdbId;

    @SerializedName("episode_name")
    @Expose
    public String episodeName;

    @SerializedName("episode_number")
    @Expose
    public String episodeNumber;

    @SerializedName("episode_index")
    @Expose
    public int episodeIndex;

    @SerializedName("episode_type")
    @Expose
    public String episodeType;

    @SerializedName("media_type")
    @Expose
    public String mediaType;

    @SerializedName("media_key")
    @Expose
    public String mediaKey;

    /**
     * An Integer, so a missing stream_flag stays null rather than 0.
     */
    @SerializedName("stream_flag")
    @Expose
    private Integer streamFlag;

    @SerializedName("server")
    @Expose
    public String server;

    @SerializedName("referer")
    @Expose
    public String referer;

    @SerializedName("audio")
    @Expose
    public String audio;

    @SerializedName("user_id")
    @Expose
    public String userId;

    @SerializedName("user_name")
    @Expose
    public String userName;

    /**
     * Kept as a string although setProfileId takes an Integer.
     */
    @SerializedName("profile_id")
    @Expose
    public String profileId;

    /**
     * No getter reads ownerId here; it reaches JSON and parcels through Gson field access.
     */
    @SerializedName("owner_id")
    @Expose
    private String ownerId;

    @SerializedName("position")
    @Expose
    public int position;

    public String getRemoteId() {
        return remoteId;
    }

    public String getSerieName() {
        return serieName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getSerieId() {
        return serieId;
    }

    public void setSerieId(String serieId) {
        this.serieId = serieId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSerieTmdb() {
        return serieTmdb;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public int getSeasonIdInt() {
        return seasonIdInt;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public int getSeasonIndex() {
        return seasonIndex;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeTmdb() {
        return episodeTmdb;
    }

    public String getEpisodeTmdbId() {
        return episodeTmdbId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public int getEpisodeIndex() {
        return episodeIndex;
    }

    public String getEpisodeType() {
        return episodeType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaKey() {
        return mediaKey;
    }

    public Integer getStreamFlag() {
        return streamFlag;
    }

    public String getServer() {
        return server;
    }

    public String getReferer() {
        return referer;
    }

    public String getAudio() {
        return audio;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Converts to the string form the field stores: 7 becomes "7" and null stays null. setOwnerId
     * works the same way for owner_id.
     */
    public void setProfileId(Integer profileId) {
        this.profileId = profileId == null ? null : String.valueOf(profileId);
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId == null ? null : String.valueOf(ownerId);
    }

    public int getPosition() {
        return position;
    }

    /**
     * Parses the single JSON string that Media.writeToParcel wrote; a parcel written any other way
     * will not read back.
     */
    public static final Parcelable.Creator<History> CREATOR = new Parcelable.Creator<History>() {
        @Override
        public History createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), History.class);
        }

        @Override
        public History[] newArray(int size) {
            return new History[size];
        }
    };

    /**
     * Sets only the Media fields listed; every History field starts out null or 0.
     */
    public History(@NonNull String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    /**
     * Only null falls through: serieName "Show" with title "Episode 2" gives "Show", a null
     * serieName gives title, and an empty serieName is returned as it is.
     */
    public String getDisplayTitle() {
        return serieName != null ? serieName : title;
    }
}
