package app.listeners;

import android.content.DialogInterface;

import java.util.List;

import episodes.Episode;
import episodes.StreamLink;

/** The download quality picker: the picked link goes to the download options sheet. */
public final class DownloadSourceClickListener implements DialogInterface.OnClickListener {
    public final SeasonsAdapter adapter;
    public final List<StreamLink> links;
    public final Episode episode;
    public final int kind;

    public DownloadSourceClickListener(SeasonsAdapter adapter, List<StreamLink> links, Episode episode, int kind) {
        this.adapter = adapter;
        this.links = links;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreamLink link = links.get(which);
        adapter.showDownloadOptions(episode, link.getLink(), link);
    }
}
