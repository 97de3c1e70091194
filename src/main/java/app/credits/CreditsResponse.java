/*
 * Gson-mapped holder for a credits payload: cast and crew lists (both of type Cast), a media id
 * and three social account ids, filled by deserialization into private fields and read back
 * through getters.
 */
package app.credits;

import com.milevan.data.model.credits.Cast;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CreditsResponse {

    @SerializedName("cast")
    private List<Cast> cast;

    @SerializedName("crew")
    private List<Cast> crew;

    @SerializedName("id")
    private Integer mediaId;
    /**
     * Expose only takes effect when the Gson instance is built to exclude unannotated fields; then
     * only these three ids would be read.
     */
    @Expose
    @SerializedName("twitter_id")
    private String twitterId;
    @Expose
    @SerializedName("instagram_id")
    private String instagramId;
    @Expose
    @SerializedName("facebook_id")
    private String facebookId;


    /**
     * No-argument constructor that Gson can use before it sets the fields reflectively.
     */
    public CreditsResponse() {
    }

    public List<Cast> getCast() {
        return cast;
    }

    public String getTwitterId() {
        return twitterId;
    }

    public String getInstagramId() {
        return instagramId;
    }

    public String getFacebookId() {
        return facebookId;
    }

}
