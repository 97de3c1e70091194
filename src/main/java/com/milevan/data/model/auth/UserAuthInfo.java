package com.milevan.data.model.auth;

import app.model2.DeviceInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import profile.UserProfile;

public class UserAuthInfo {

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
