/*
 * Holds one language entry, id, name and logo path, which Gson fills through the @SerializedName
 * keys; a missing key leaves its field null.
 */
package com.milevan.data.model.languages;

import com.google.gson.annotations.SerializedName;

public class Languages {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("logo_path")
    private String logoPath;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }
}
