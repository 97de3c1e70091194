/*
 * Forwards a click to the episode holder's handleAccessPolicy with the episode and the position
 * captured at construction; the stored position is never refreshed afterwards.
 */
package app.listeners;

import android.view.View;

import episodes.Episode;

public final class AdItemClickListener implements View.OnClickListener {
    public final SeasonsAdapter.EpisodeViewHolder adCallback;
    public final Episode item;
    public final int position;

    public AdItemClickListener(SeasonsAdapter.EpisodeViewHolder adCallback, Episode item, int position) {
        this.adCallback = adCallback;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adCallback.handleAccessPolicy(item, position);
    }
}
