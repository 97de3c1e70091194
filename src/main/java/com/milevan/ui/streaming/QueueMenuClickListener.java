/*
 * Handles a popup menu choice that sends one media item to a cast receiver's queue. It wraps the
 * MediaInfo in an autoplaying queue item, then picks a queue call from the state held by
 * CastQueueManager. A detached non-empty queue is reloaded with the item appended, and an empty
 * queue is loaded with just the item. Otherwise the item is played now, inserted after the current
 * item, or appended. Play now also opens the expanded controls screen, and the play-next and
 * add-to-queue choices show a toast.
 */
package com.milevan.ui.streaming;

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

public final class QueueMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final StreamingetailsActivity activity;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public QueueMenuClickListener(StreamingetailsActivity activity, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.activity = activity;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled = false;
        StreamingetailsActivity activity = this.activity;
        CastQueueManager queueManager = CastQueueManager.getInstance(activity);

        // A preload time of 2.0 seconds lets the receiver start loading this item two seconds
        // before the item ahead of it ends.
        final MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();

        MediaQueueItem[] newItems = new MediaQueueItem[]{mediaQueueItem};
        String str = null;
        CopyOnWriteArrayList<MediaQueueItem> queueItems = queueManager.queueItems;

        if (queueManager.queueDetached && queueItems.size() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                MediaQueueItem[] newQueue = MediaQueueHelper.appendToQueue(queueItems, mediaQueueItem);
                // The start index equals the old queue size, which is where the appended item
                // lands, so playback begins on it. For example, with 3 queued items the new one is
                // at index 3.
                this.remoteClient.queueLoad(newQueue, queueItems.size(), 0, null);
                handled = true;
            }
        } else if (queueItems.size() == 0) {
            this.remoteClient.queueLoad(newItems, 0, 0, null);
            handled = true;
        } else {
            int nowPlayingId = queueManager.currentItem.getItemId();

            if (menuItem.getItemId() == R.id.action_play_now) {
                this.remoteClient.queueInsertAndPlayItem(mediaQueueItem, nowPlayingId, null);
                handled = true;
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int currentPos = queueManager.getPositionByItemId(nowPlayingId);
                // When the current item is last, there is no following item to insert before, so
                // the item is appended. Otherwise it goes before the item at currentPos + 1.
                if (currentPos == queueItems.size() - 1) {
                    this.remoteClient.queueAppendItem(mediaQueueItem, null);
                } else {
                    this.remoteClient.queueInsertItems(newItems, queueManager.getItem(currentPos + 1).getItemId(), null);
                }
                handled = true;
                str = activity.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                this.remoteClient.queueAppendItem(mediaQueueItem, null);
                handled = true;
                str = activity.getString(R.string.queue_item_added_to_queue);
            }
        }
        // This opens expanded controls for play now in every branch, including the detached case
        // where the queue was reloaded.
        if (menuItem.getItemId() == R.id.action_play_now) {
            activity.startActivity(new Intent((Context) activity, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText((Context) activity, str, Toast.LENGTH_SHORT).show();
        }
        return handled;
    }
}
