package com.milevan.ui.downloadmanager.ui.main;

import com.milevan.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.milevan.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.Collections;

/** A row of the downloads list. */
public class DownloadItem extends InfoAndPieces {

    public DownloadItem() {
    }

    public DownloadItem(DownloadInfo info) {
        this.info = info;
        this.pieces = Collections.singletonList(info.downloadedBytes);
    }
}
