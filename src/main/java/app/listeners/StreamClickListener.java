/*
 * Guards playback of an episode stream. If the settings force login and the user has no token, it
 * shows a login toast and stops. Otherwise a stream status of 1 plays the episode at index through
 * the holder, and any other status shows a not-available toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.milevan.R;

import episodes.Episode;

public final class StreamClickListener implements View.OnClickListener {

    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final Episode stream;
    public final int index;

    public StreamClickListener(SeasonsAdapter.EpisodeViewHolder holder, Episode stream, int index) {
        this.holder = holder;
        this.stream = stream;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        SeasonsAdapter adapter = this.holder.adapter;
        // Login is enforced only when getForceLogin() is exactly 1. Any other value skips the
        // token check.
        if (adapter.appSettings.getSettings().getForceLogin() == 1 && adapter.adRewardHandler.getUser().getToken() == null) {
            Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            return;
        }

        Episode stream = this.stream;

        if (stream.getStreamStatus() == 1) {
            this.holder.playEpisode(stream, this.index);
            return;
        }
        Toast.makeText(adapter.context, adapter.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();

    }

}
