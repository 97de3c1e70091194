package com.milevan.ui.downloadmanager.ui.filemanager;

import java.io.Serializable;

/** What the file manager is opened for: mode 0 picks a file, 1 a folder, 2 a new file's place. */
public class FileManagerConfig implements Serializable {
    public String path;
    public String initialPath;
    public String title;
    public String fileName;
    public String extension;
    public int mode;
}
