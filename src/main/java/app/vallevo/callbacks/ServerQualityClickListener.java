/*
 * Dialog click handler for ServerQualityCallback's quality list. The clicked position picks a
 * QualityOption, and its url is played, with the stream link at the stored index, through the
 * adapter held by the callback.
 */
package app.vallevo.callbacks;

import android.content.DialogInterface;

import episodes.Episode;
import episodes.StreamLink;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class ServerQualityClickListener implements DialogInterface.OnClickListener {
    public final ServerQualityCallback owner;
    public final Episode item;
    public final ArrayList qualities;
    public final int index;
    public final List sources;

    public ServerQualityClickListener(ServerQualityCallback owner, Episode item, ArrayList qualities, List sources, int index) {
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.sources = sources;
        this.index = index;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        ServerQualityCallback callback = this.owner;
        String url = ((QualityOption) this.qualities.get(which)).url;
        StreamLink streamLink = (StreamLink) this.sources.get(this.index);
        // Playback goes back through callback.owner, so direct and picked qualities both end in
        // playEpisode. For example, clicking the second row plays qualities[1] with
        // sources[index].
        callback.owner.playEpisode(this.item, url, streamLink);
    }
}
