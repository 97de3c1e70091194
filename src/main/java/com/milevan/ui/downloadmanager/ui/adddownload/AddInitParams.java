/*
 * Carries the starting values for the add-download screen through an Intent. Strings and the Uri
 * go through the Parcel directly, while the boxed Integer and Boolean fields use writeValue and
 * readValue so that null survives the trip and still means "use the default". The reading
 * constructor must keep exactly the order in which writeToParcel writes.
 */
package com.milevan.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** What the add-download screen starts with; null fields take the defaults. */
public class AddInitParams implements Parcelable {

    public String url;
    public String fileName;
    public Uri dirPath;
    public String mediaId;
    public String mediaName;
    public String posterPath;
    public String type;
    public String referer;
    public String userAgent;
    /**
     * Boxed instead of primitive, so an unset option stays null instead of turning into 0 or
     * false.
     */
    public Integer numPieces;
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredConnectionsOnly;

    public AddInitParams() {
    }

    protected AddInitParams(Parcel in) {
        url = in.readString();
        fileName = in.readString();
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        mediaId = in.readString();
        mediaName = in.readString();
        posterPath = in.readString();
        type = in.readString();
        referer = in.readString();
        userAgent = in.readString();
        // readValue turns a written null back into null, so an unset option is still unset on the
        // other side.
        numPieces = (Integer) in.readValue(Integer.class.getClassLoader());
        retry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unmeteredConnectionsOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order below is the contract with the Parcel constructor: thirteen fields, url first
        // and unmeteredConnectionsOnly last; adding a field means adding it at the same place in
        // both methods.
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeParcelable(dirPath, flags);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(posterPath);
        dest.writeString(type);
        dest.writeString(referer);
        dest.writeString(userAgent);
        dest.writeValue(numPieces);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredConnectionsOnly);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel in) {
            return new AddInitParams(in);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}
