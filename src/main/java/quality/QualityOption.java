/*
 * Gson model of one playable quality choice: url, label, quality, title and name map to JSON keys
 * of the same name, each a public string that is null when absent.
 */
package quality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QualityOption {

    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("label")
    @Expose
    public String label;

    @SerializedName("quality")
    @Expose
    public String quality;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("name")
    @Expose
    public String name;

    public QualityOption() {
    }
}
