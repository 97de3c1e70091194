/*
 * A Gson-mapped title and message pair that can pass between Android components as a Parcelable.
 * CREATOR rebuilds it through the Parcel constructor, which reads the two strings in the same
 * order writeToParcel writes them.
 */
package com.milevan.data.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Report implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    public final static Parcelable.Creator<Report> CREATOR = new Creator<Report>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Report createFromParcel(Parcel in) {
            return new Report(in);
        }

        public Report[] newArray(int size) {
            return (new Report[size]);
        }

    };

    /**
     * Reads title and then message. This order must mirror writeToParcel, or the two values come
     * back swapped.
     */
    public Report(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
    }

    public int describeContents() {
        return 0;
    }

}
