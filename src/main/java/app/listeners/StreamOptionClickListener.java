/*
 * On click, plays the given episode with the key through AppUtils.streamWithPlayer, using the
 * holder adapter's context, then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import app.util3.AppUtils;

public final class StreamOptionClickListener implements View.OnClickListener {

    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final String key;
    public final Episode item;
    public final Dialog dialog;

    public StreamOptionClickListener(SeasonsAdapter.EpisodeViewHolder holder, String key, Episode item, Dialog dialog) {
        this.holder = holder;
        this.key = key;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.streamWithPlayer(holder.adapter.context, key, item);
        dialog.hide();
    }
}
