/*
 * Dialog click handler that starts an episode with the quality picked from a list. The clicked
 * position selects a QualityOption. Its url is passed, with the stream link at the fixed index, to
 * the owner's host.startEpisode.
 */
package app.vallevo.callbacks;

import android.content.DialogInterface;

import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class ServerClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionListener owner;
    public final Episode item;
    public final ArrayList qualities;
    public final int index;
    public final List sources;

    public ServerClickListener(QualitySelectionListener owner, Episode item, ArrayList qualities, List sources, int index) {
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualitySelectionListener listener = this.owner;
        String url = ((QualityOption) this.qualities.get(which)).url;
        // The stream link is chosen by the index fixed at construction, not by the click, so every
        // quality in one dialog plays against the same source. The click position must be valid in
        // qualities.
        StreamLink streamLink = (StreamLink) this.sources.get(this.index);
        listener.host.startEpisode(this.item, url, streamLink);
    }
}
