/*
 * Observable, editable parameters of a download for data binding: address, file name, description,
 * checksum and two flags that both start false. The view model registers a property callback on
 * this object to hear about changes. toString lists every field in order and prints null for the
 * directory path.
 */
package app.auth;

import androidx.databinding.BaseObservable;

public final class DownloadDetailsMutableParams extends BaseObservable {

    public String url;
    public String fileName;
    public String description;

    public String checksum;

    public boolean unmeteredConnectionsOnly = false;
    public boolean retry = false;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DownloadDetailsMutableParams{url='");
        builder.append(this.url);
        builder.append("', fileName='");
        builder.append(this.fileName);
        builder.append("', description='");
        builder.append(this.description);
        builder.append("', dirPath=");
        builder.append((String) null);
        builder.append(", unmeteredConnectionsOnly=");
        builder.append(this.unmeteredConnectionsOnly);
        builder.append(", retry=");
        builder.append(this.retry);
        builder.append(", checksum='");
        return builder.append(this.checksum).append("'}").toString();
    }
}
