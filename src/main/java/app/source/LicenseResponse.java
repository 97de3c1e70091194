package app.source;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Answer of the licence service: the licensed item, the buyer's code and the licence type. */
public class LicenseResponse {

    @SerializedName("item")
    @Expose
    private Item item;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("license")
    @Expose
    private String license;

    public Item getItem() {
        return item;
    }

    public String getCode() {
        return code;
    }

    public String getLicense() {
        return license;
    }

    public static class Item {
        @SerializedName("id")
        @Expose
        private Integer id;

        public Integer getId() {
            return id;
        }
    }
}
