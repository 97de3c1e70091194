/*
 * On click, web-casts the given episode with the key through AppUtils.streamWithWebCast, passing
 * the holder adapter's context and app settings, then hides the dialog. It differs from
 * StreamOptionClickListener only in which AppUtils call it makes.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import app.util3.AppUtils;

public final class StreamOptionLaunchListener implements View.OnClickListener {

    public final SeasonsAdapter.EpisodeViewHolder holder;
    public final String key;
    public final Episode item;
    public final Dialog dialog;

    public StreamOptionLaunchListener(SeasonsAdapter.EpisodeViewHolder holder, String key, Episode item, Dialog dialog) {
        this.holder = holder;
        this.key = key;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.streamWithWebCast(holder.adapter.context, key, item, holder.adapter.appSettings);
        dialog.hide();
    }
}
