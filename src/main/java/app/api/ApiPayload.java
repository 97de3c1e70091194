package app.api;

import com.google.gson.annotations.SerializedName;

/** The answer of the source API: the stream address. */
public class ApiPayload {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
