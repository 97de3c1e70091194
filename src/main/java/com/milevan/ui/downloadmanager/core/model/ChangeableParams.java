/*
 * Carries a download's new url, file name and folder through an Intent; the Parcel constructor
 * reads the three fields in the same order writeToParcel writes them.
 */
package com.milevan.ui.downloadmanager.core.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** The parameters of a download that may change after it was added (null = unchanged). */
public class ChangeableParams implements Parcelable {

    public String url;
    public String fileName;
    public Uri dirPath;

    public ChangeableParams() {
    }

    protected ChangeableParams(Parcel in) {
        url = in.readString();
        fileName = in.readString();
        // The Uri class loader lets readParcelable rebuild the Uri; a dirPath written as null
        // comes back as null, so "unchanged" survives the trip.
        dirPath = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeParcelable(dirPath, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChangeableParams> CREATOR = new Creator<ChangeableParams>() {
        @Override
        public ChangeableParams createFromParcel(Parcel in) {
            return new ChangeableParams(in);
        }

        @Override
        public ChangeableParams[] newArray(int size) {
            return new ChangeableParams[size];
        }
    };
}
