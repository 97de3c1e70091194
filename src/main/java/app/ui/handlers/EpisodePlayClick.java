/*
 * Click listener that plays one chosen stream of an episode. On a click it takes the context from
 * the host's owner fragment and reads the URL of the QualityOption at index in sources. It passes
 * that URL with the episode to AppUtils.playEpisode, then hides the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;
import app.util3.AppUtils;

public final class EpisodePlayClick implements View.OnClickListener {
    public final StreamSourceCallback host;
    public final ArrayList sources;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodePlayClick(StreamSourceCallback host, ArrayList sources, int index, LatestEpisodes episode, Dialog dialog) {
        this.host = host;
        this.sources = sources;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.host.owner.getFragment().context;
        // An index outside sources throws here, so playback does not start and the dialog stays
        // shown.
        String url = ((QualityOption) this.sources.get(this.index)).url;
        AppUtils.playEpisode(context, url, this.episode);
        this.dialog.hide();
    }
}
