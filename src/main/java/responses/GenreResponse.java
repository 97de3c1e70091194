/*
 * Gson model of a genre listing: the "results" array parsed into Media entities, null when the key
 * is absent.
 */
package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevan.data.local.entity.Media;
import java.util.List;

public class GenreResponse {

    @SerializedName("results")
    @Expose
    private List<Media> results;

    public List<Media> getResults() {
        return results;
    }
}
