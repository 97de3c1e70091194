/*
 * Gson model of a favourite call's answer, read from the JSON fields "status" and "status_code"; a
 * missing field leaves 0.
 */
package favorites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavoriteStatus {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("status_code")
    @Expose
    private int statusCode;

    public int getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
