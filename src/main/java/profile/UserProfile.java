/*
 * Gson model of one profile under a user account, read from the JSON keys id, user_id, name and
 * avatar and exposed through read-only getters.
 */
package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Null when the JSON has no user_id, because the field is a boxed Integer.
     */
    public Integer getUserId() {
        return userId;
    }
}
