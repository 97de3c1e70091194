/*
 * Reacts to a popup menu choice by putting one media item into the remote cast queue. It reads the
 * shared CastQueueManager for the context: its localQueue flag, its queue list and its current
 * item decide what happens. The whole queue may be reloaded, a single-item queue may be loaded, or
 * the item may be inserted or appended relative to the current item. After the remote call, play
 * now opens the expanded controls screen and queue additions show a toast, while unhandled menu
 * items return false.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

import cast.CastQueueManager;
import androidx.appcompat.widget.PopupMenu;
import app.image.MediaQueueHelper;

/**
 * Cast menu-item listener that loads, inserts or appends the media to the
 * remote queue depending on the clicked item, opens the expanded controls
 * for "play now" and shows a toast for queue additions.
 */
public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final LatestEpisodesAdapter.EpisodeViewHolder owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastMenuItemListener(
            LatestEpisodesAdapter.EpisodeViewHolder owner,
            MediaInfo mediaInfo,
            RemoteMediaClient remoteClient
    ) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Context context = this.owner.outer.context;
        CastQueueManager queueManager = CastQueueManager.getInstance(context);
        // Autoplay is on, and setPreloadTime(2.0) asks the receiver to start loading this item two
        // seconds before the preceding item ends.
        MediaQueueItem episodeBuild = new MediaQueueItem
                .Builder(this.mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2.0)
                .build();
        MediaQueueItem[] items = {episodeBuild};
        boolean localQueue = queueManager.localQueue;
        CopyOnWriteArrayList cur = queueManager.queue;
        String message = null;
        // With a local queue that has items, the queue is loaded again with the start index set to
        // cur.size(); with three queued items that is index 3.
        if (localQueue && cur.size() > 0) {
            // Play next is not accepted on this path, so only play now and add to queue reload the
            // queue.
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            this.remoteClient.queueLoad(
                    MediaQueueHelper.appendToQueue(cur, episodeBuild),
                    cur.size(),
                    0,
                    null);
        } else if (cur.size() == 0) {
            // An empty queue is replaced by a queue holding only the new item, whichever menu item
            // was chosen.
            this.remoteClient.queueLoad(items, 0, 0, null);
        } else {
            int currentItemId = queueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                this.remoteClient.queueInsertAndPlayItem(episodeBuild, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // Locates the current item in the manager's queue so the new item can go directly
                // after it; when the current item is last, as index 4 in a five-item queue, the
                // item is appended instead.
                int pos = queueManager.indexOfItemId(currentItemId);
                if (pos == cur.size() - 1) {
                    this.remoteClient.queueAppendItem(episodeBuild, null);
                } else {
                    this.remoteClient.queueInsertItems(
                            items, queueManager.getItemAt(pos + 1).getItemId(), null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                this.remoteClient.queueAppendItem(episodeBuild, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
