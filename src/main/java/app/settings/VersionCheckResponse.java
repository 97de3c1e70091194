package app.settings;

import com.google.gson.annotations.SerializedName;

/** The server's answer to the start-up check (route "params"): latest version and start-up flags. */
public class VersionCheckResponse {

    @SerializedName("version")
    private String version;

    @SerializedName("show_update")
    private boolean showUpdate;

    @SerializedName("hash_check_enabled")
    private boolean hashCheckEnabled;

    @SerializedName("api_auth_enabled")
    private boolean apiAuthEnabled;

    /** The server asks for the APK signature to be checked before going on. */
    @SerializedName("retry_needed")
    private boolean retryNeeded;

    public String getVersion() {
        return version;
    }

    public boolean shouldShowUpdate() {
        return showUpdate;
    }

    public boolean isHashCheckEnabled() {
        return hashCheckEnabled;
    }

    public boolean isApiAuthEnabled() {
        return apiAuthEnabled;
    }

    public boolean isRetryNeeded() {
        return retryNeeded;
    }
}
