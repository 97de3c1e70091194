package app.ui.downloadmanager;

import androidx.databinding.BaseObservable;

/** What the add-download dialog edits (DownloadDialogBindingImpl binds each field both ways where the user types). */
public final class DownloadItemState extends BaseObservable {
    public String link;
    public String name;
    public String savePath;
    public String referer;
    public String description;
    public String checksum;
    public long totalBytes = -1;
    public long storageFreeSpace = -1;
    public int numPieces = 1;
    public boolean startOnAdd = true;
    public boolean sequential;
    public boolean showScheduler;
}
