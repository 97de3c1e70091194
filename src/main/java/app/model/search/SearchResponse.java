/*
 * Gson model for a search reply: the JSON array under "search" becomes the Media list. The list
 * stays null when that key is missing.
 */
package app.model.search;

import com.milevan.data.local.entity.Media;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SearchResponse {
    @SerializedName("search")
    @Expose
    private List<Media> searchResults = null;

    public List<Media> getSearchResults() {
        return searchResults;
    }

}
