/*
 * Gson maps a track's JSON "name" into language, which toString() also returns, for example in
 * list displays.
 */
package app.external;

import com.google.gson.annotations.SerializedName;

public class SubtitleTrack {
    @SerializedName("name")
    public String language;

    @Override
    public String toString() {
        return language;
    }
}
