/*
 * Holds one network entry as Gson reads it: an id and a separate network_id, a name and a logo
 * path. Every field is an object type, so any key absent from the JSON leaves null.
 */
package com.milevan.data.model.networks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Network {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("network_id")
    @Expose
    private Integer networkId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("logo_path")
    @Expose
    private String logoPath;

    public Integer getId() {
        return id;
    }

    public Integer getNetworkId() {
        return networkId;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }
}
