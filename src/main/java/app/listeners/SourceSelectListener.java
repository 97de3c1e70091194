/*
 * Dialog listener that adds a chosen download source. The tapped position picks the QualityOption
 * whose URL is downloaded, while the index fixed at construction picks the StreamLink sent with it
 * and the episode to addToDownloads.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;

public final class SourceSelectListener implements DialogInterface.OnClickListener {
    public final AddDownloadQualityCallback adapter;
    public final Episode server;
    public final ArrayList items;
    public final List links;
    public final int index;

    public SourceSelectListener(AddDownloadQualityCallback adapter, Episode server, ArrayList qualityOptions, List streamLinks, int index) {
        this.adapter = adapter;
        this.server = server;
        this.items = qualityOptions;
        this.links = streamLinks;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.adapter.getClass();
        // The tapped which indexes items and the stored index indexes links, so the two lists are
        // addressed independently; a which past the end of items throws IndexOutOfBoundsException.
        final String downloadUrl = ((QualityOption) items.get(which)).url;
        final StreamLink streamLink = (StreamLink) links.get(index);
        this.adapter.adapter.addToDownloads(this.server, downloadUrl, streamLink);
    }
}
