/*
 * Holds one credited person as Gson reads it from JSON, and passes it between Android components
 * by turning the whole object into a single JSON string. writeToParcel and CREATOR must stay a
 * matched pair: one writes exactly one string and the other reads exactly one string back.
 */
package com.milevan.data.model.credits;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cast implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("person_id")
    @Expose
    private Integer personId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("profile_path")
    @Expose
    private String profilePath;

    @SerializedName("department")
    @Expose
    private String department;

    @SerializedName("job")
    @Expose
    private String job;

    @SerializedName("gender")
    @Expose
    private Integer gender;

    /**
     * A primitive, so a missing views key leaves 0 rather than null, unlike the Integer fields.
     */
    @SerializedName("views")
    @Expose
    private int views;

    public Integer getId() {
        return id;
    }

    public Integer getPersonId() {
        return personId;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getDepartment() {
        return department;
    }

    public String getJob() {
        return job;
    }

    public Integer getGender() {
        return gender;
    }

    public int getViews() {
        return views;
    }

    public static final Parcelable.Creator<Cast> CREATOR = new Parcelable.Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Cast.class);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A plain new Gson() ignores @Expose, so every non-static, non-transient field is written;
        // null fields are left out and read back as null, while views 0 reads back as 0.
        dest.writeString(new Gson().toJson(this));
    }
}
