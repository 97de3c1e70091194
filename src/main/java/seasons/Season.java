/*
 * Gson model of one season of a series, with its episode list nested as Episode objects. Each
 * field maps to a JSON key and has a getter; several getters are aliases returning the same field,
 * such as getNumber for season_number, getSeasonTitle for title, and getEpisodeList and episodes()
 * for the episode list. getNumberLabel turns the number into text and toString gives the name.
 */
package seasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import episodes.Episode;
import java.util.List;

public class Season {

    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * A string key kept apart from the integer id.
     */
    @SerializedName("season_id")
    @Expose
    private String seasonId;

    @SerializedName("season_number")
    @Expose
    private Integer seasonNumber;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("cover")
    @Expose
    private String cover;

    @SerializedName("poster_url")
    @Expose
    private String posterUrl;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("provider_id")
    @Expose
    private String providerId;

    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;

    public Integer getId() {
        return id;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getSlug() {
        return slug;
    }

    /** The season's number as text (the server's season_number). */
    public String getNumberLabel() {
        // Guarded because String.valueOf on a null Integer yields the text "null"; here null stays
        // null, and season_number 3 gives "3".
        return seasonNumber == null ? null : String.valueOf(seasonNumber);
    }

    public String getCategory() {
        return category;
    }

    public String getProviderId() {
        return providerId;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public Integer getNumber() {
        return seasonNumber;
    }

    public String getSeasonTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Text built from a Season shows its name, or "null" when concatenated while name is
        // absent.
        return name;
    }

    public List<Episode> getEpisodeList() {
        return episodes;
    }

    /**
     * Returns the same list instance as getEpisodes, not a copy.
     */
    public List<Episode> episodes() {
        return episodes;
    }
}
