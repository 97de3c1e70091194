/*
 * Handles a pick in the quality dialog: which selects a QualityOption from qualities, and its url
 * goes to the adapter's download options together with the StreamLink fixed by position.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;

/** The quality picked for a download: the episode's download options open on its url and the link at position. */
public final class DownloadSelectListener implements DialogInterface.OnClickListener {
    public final DownloadQualityCallback callback;
    public final Episode episode;
    public final ArrayList qualities;
    public final List links;
    public final int position;

    public DownloadSelectListener(DownloadQualityCallback callback, Episode episode, ArrayList qualities, List links, int position) {
        this.callback = callback;
        this.episode = episode;
        this.qualities = qualities;
        this.links = links;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The raw lists are cast per element, so a wrong element type throws ClassCastException,
        // and an index past either list throws IndexOutOfBoundsException.
        String url = ((QualityOption) qualities.get(which)).url;
        callback.adapter.showDownloadOptions(episode, url, (StreamLink) links.get(position));
    }
}
