/*
 * Handles a tap in a quality chooser dialog for a latest episode. The tapped index selects a
 * QualityOption, and its URL goes with the episode to the callback activity's startStream. The
 * dialog's item order must match the order of qualities.
 */
package app.episode.listeners;

import android.content.DialogInterface;

import com.milevan.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.vallevo.callbacks.EpisodeQualityCallback;
import quality.QualityOption;

/** The quality picked for a latest episode plays in the app's player. */
public final class EpisodeQualityClickListener implements DialogInterface.OnClickListener {
    public final EpisodeQualityCallback callback;
    public final ArrayList<QualityOption> qualities;
    public final LatestEpisodes episode;

    public EpisodeQualityClickListener(EpisodeQualityCallback callback, ArrayList<QualityOption> qualities, LatestEpisodes episode) {
        this.callback = callback;
        this.qualities = qualities;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped item. An index outside qualities throws
        // IndexOutOfBoundsException.
        callback.activity.startStream(episode, qualities.get(which).url);
    }
}
