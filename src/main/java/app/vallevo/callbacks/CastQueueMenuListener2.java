/*
 * Turns one episode's MediaInfo into an autoplay queue item with a 2-second preload. The item is
 * sent to the RemoteMediaClient according to the menu choice and the state of the CastQueueManager
 * singleton. In custom-queue mode with items, play-now and add-to-queue reload the whole queue
 * with the item appended. An empty queue loads the item alone, and otherwise the item is inserted
 * relative to the current item. Play-now then opens ExpandedControlsActivity, the insert choices
 * show a toast, and unhandled menu ids return false.
 */
package app.vallevo.callbacks;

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

import app.image.MediaQueueHelper;
import cast.CastQueueManager;
import androidx.appcompat.widget.PopupMenu;

/** Handles the cast menu: plays the episode now, queues it next or appends it to the remote queue. */
public final class CastQueueMenuListener2 implements PopupMenu.OnMenuItemClickListener {

    public final SeasonEpisodeAdapter.AdLoader2 holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener2(SeasonEpisodeAdapter.AdLoader2 holder,
                                  MediaInfo mediaInfo,
                                  RemoteMediaClient remoteClient) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SeasonEpisodeAdapter adapter = this.holder.adapter;
        CastQueueManager queueManager = CastQueueManager.getInstance(adapter.context);
        // Preload time is in seconds, so the receiver may begin buffering this item 2 seconds
        // before the preceding one ends.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] queueItems = {mediaQueueItem};
        boolean customCastQueue = queueManager.customCastQueue;
        CopyOnWriteArrayList<MediaQueueItem> remoteQueue = queueManager.queue;
        Context context = adapter.context;
        String feedbackMessage = null;
        if (customCastQueue && remoteQueue.size() > 0) {
            if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                // The start index is the queue size before appending, for example 3 for a
                // three-item queue, with playback position 0. Play-next is not handled in this
                // mode and returns false.
                this.remoteClient.queueLoad(MediaQueueHelper.appendToQueue(remoteQueue, mediaQueueItem), remoteQueue.size(), 0, null);
            } else {
                return false;
            }
        } else if (remoteQueue.size() == 0) {
            // With an empty queue every menu id loads just this item and returns true, and no
            // toast is shown.
            this.remoteClient.queueLoad(queueItems, 0, 0, null);
        } else {
            // The current item's id is the anchor for the insert calls below.
            int currentItemId = queueManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                // The Cast client inserts the item before the given item id and plays it
                // immediately.
                this.remoteClient.queueInsertAndPlayItem(mediaQueueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int currentIndex = queueManager.indexOfItem(currentItemId);
                // When the current item is last, the new one is appended. Otherwise it goes before
                // the following item: with ids 10, 11, 12 and 10 current, it is inserted before
                // 11.
                if (currentIndex == remoteQueue.size() - 1) {
                    this.remoteClient.queueAppendItem(mediaQueueItem, null);
                } else {
                    int nextItemId = queueManager.getItem(currentIndex + 1).getItemId();
                    this.remoteClient.queueInsertItems(queueItems, nextItemId, null);
                }
                feedbackMessage = context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                this.remoteClient.queueAppendItem(mediaQueueItem, null);
                feedbackMessage = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // This is reached for every handled case, so play-now opens the expanded controls from all
        // three branches.
        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // Only the play-next and add-to-queue branches of the current-item path set a message.
        if (!TextUtils.isEmpty(feedbackMessage)) {
            Toast.makeText(context, feedbackMessage, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
