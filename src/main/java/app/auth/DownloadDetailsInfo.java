/*
 * Observable holder of a download's details for data binding, chiefly the MD5 and SHA-256 hash
 * texts and their states. Callers write a field and then announce it with notifyPropertyChanged.
 * downloadedBytes and storageFreeSpace are fixed at -1, and toString prints null for the download
 * info and directory name.
 */
package app.auth;

import androidx.databinding.BaseObservable;

public final class DownloadDetailsInfo extends BaseObservable {

    public final long downloadedBytes = -1L;

    public String md5Hash;

    public String sha256Hash;

    public final long storageFreeSpace = -1L;

    public HashState md5State = HashState.UNKNOWN;

    public HashState sha256State = HashState.UNKNOWN;

    /**
     * States a hash moves through; both hash states start at UNKNOWN.
     */
    public enum HashState {
        UNKNOWN,
        CALCULATION,
        CALCULATED
    }

    @Override
    public final String toString() {
        return "DownloadDetailsInfo{downloadInfo=" + null + ", downloadedBytes=" + this.downloadedBytes + ", dirName='" + null + "', md5Hash='" + this.md5Hash + "', sha256Hash='" + this.sha256Hash + "', storageFreeSpace=" + this.storageFreeSpace + ", md5State=" + this.md5State + ", sha256State=" + this.sha256State + '}';
    }
}
