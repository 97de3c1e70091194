/*
 * Gson data holder for one ad entry, whose fields are filled from the JSON keys named in their
 * SerializedName annotations and read through final getters and setters. A key absent from the
 * JSON leaves its field at the Java default, which is null for the strings and 0 for customVast
 * and id.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class AdInfo2 {
    @SerializedName("clickThroughUrl")
    private String clickThroughUrl;
    @SerializedName("customVast")
    private int customVast;
    @SerializedName("duration")
    private String duration;
    @SerializedName("id")
    private int id;
    @SerializedName("link")
    private String link;

    public final String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public final int getCustomVast() {
        return customVast;
    }

    public final String getDuration() {
        return duration;
    }

    /**
     * No setter exists for id, so outside reflection its value comes only from deserialization.
     */
    public final int getId() {
        return id;
    }

    public final String getLink() {
        return link;
    }

    public final void setClickThroughUrl(String str) {
        clickThroughUrl = str;
    }

    public final void setCustomVast(int customVast) {
        this.customVast = customVast;
    }

    public final void setDuration(String str) {
        duration = str;
    }

    public final void setLink(String str) {
        link = str;
    }
}
