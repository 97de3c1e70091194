/*
 * Wraps a response holding a list of genres and a list of networks; a list whose key is missing
 * from the JSON stays null rather than empty.
 */
package com.milevan.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevan.data.model.networks.Network;
import java.util.List;

public class GenresByID {

    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @SerializedName("networks")
    @Expose
    private List<Network> networks;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Network> getNetworks() {
        return networks;
    }
}
