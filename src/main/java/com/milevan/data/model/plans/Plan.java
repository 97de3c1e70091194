/*
 * Holds one plan with its price, currency and pack duration as Gson reads it, and passes it
 * between Android components as one JSON string written by writeToParcel and read back by CREATOR.
 * Price and pack duration are kept as the server's strings, so any arithmetic on them needs
 * parsing first.
 */
package com.milevan.data.model.plans;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Plan implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("pack_duration")
    @Expose
    private String packDuration;
    @SerializedName("stripe_plan_id")
    @Expose
    private String stripePlanId;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPackDuration() {
        return packDuration;
    }

    public String getStripePlanId() {
        return stripePlanId;
    }

    public static final Parcelable.Creator<Plan> CREATOR = new Parcelable.Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Plan.class);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A plain new Gson() ignores @Expose, so all seven instance fields go into the string; a
        // null field is left out and reads back as null in createFromParcel.
        dest.writeString(new Gson().toJson(this));
    }
}
