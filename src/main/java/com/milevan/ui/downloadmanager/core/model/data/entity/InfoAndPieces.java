package com.milevan.ui.downloadmanager.core.model.data.entity;

import java.util.List;

/** A download and the bytes received per piece (one piece per download here). */
public class InfoAndPieces {

    public DownloadInfo info;
    public List<Long> pieces;
}
