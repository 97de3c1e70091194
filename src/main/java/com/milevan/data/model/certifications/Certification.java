/*
 * Holds one certification entry as Gson reads it from JSON: a country code, a rating and its
 * description. getMeaning and getDescription both return the same description field.
 */
package com.milevan.data.model.certifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Certification {

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("rating")
    @Expose
    private String rating;

    @SerializedName("description")
    @Expose
    private String description;

    public String getCountryCode() {
        return countryCode;
    }

    public String getRating() {
        return rating;
    }

    public String getDescription() {
        return description;
    }

    public String getMeaning() {
        return description;
    }
}
