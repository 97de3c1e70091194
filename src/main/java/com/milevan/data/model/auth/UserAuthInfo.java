/*
 * User account data as parsed from JSON: ids, name, email, role, avatar, type, premium and
 * verified flags, an expiry string, and the user's profiles and devices. It is Parcelable by
 * writing itself as one Gson string and parsing it back, so the nested profile and device lists
 * travel with it. setUserId is its only setter.
 */
package com.milevan.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.DeviceInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import profile.UserProfile;

public class UserAuthInfo implements Parcelable {

    public static final Parcelable.Creator<UserAuthInfo> CREATOR = new Parcelable.Creator<UserAuthInfo>() {
        @Override
        public UserAuthInfo createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), UserAuthInfo.class);
        }

        @Override
        public UserAuthInfo[] newArray(int size) {
            return new UserAuthInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson includes the private fields and the nested lists; null fields are omitted and flags
        // are ignored.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * id and user_id are separate keys; setUserId writes only user_id, and getId never falls back
     * to it.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("role")
    @Expose
    private String role;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * premium is an Integer and may be null when the key is absent, while verified is an int and
     * reads 0 in that case.
     */
    @SerializedName("premium")
    @Expose
    private Integer premium;

    @SerializedName("verified")
    @Expose
    private int verified;

    @SerializedName("profiles")
    @Expose
    private List<UserProfile> profiles;

    @SerializedName("devices")
    @Expose
    private List<DeviceInfo> devices;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getRole() {
        return role;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getType() {
        return type;
    }

    /**
     * expired_in is kept as raw text; nothing here parses it.
     */
    @SerializedName("expired_in")
    @Expose
    private String expiredIn;

    public String getExpiredIn() {
        return expiredIn;
    }

    public Integer getPremium() {
        return premium;
    }

    public int getVerified() {
        return verified;
    }

    public List<UserProfile> getProfiles() {
        return profiles;
    }

    public List<DeviceInfo> getDevices() {
        return devices;
    }
}
