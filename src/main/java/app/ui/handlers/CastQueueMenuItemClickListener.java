/*
 * Handles popup-menu choices that send one episode's media to a Cast receiver queue. A click wraps
 * the stored MediaInfo in an autoplaying queue item and then picks a RemoteMediaClient call from
 * the queue manager's state. An empty queue is loaded fresh. A live queue gets the item inserted
 * or appended relative to the current item. A detached queue that still holds items is reloaded
 * with the new item added. Afterwards the handler may open the expanded controls screen and show a
 * toast confirming the action.
 */
package app.ui.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import cast.CastQueueManager;
import app.image.MediaQueueHelper;
import androidx.appcompat.widget.PopupMenu;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CastQueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;
    public final HomeSectionFragment.EpisodeListHolder holder;

    public CastQueueMenuItemClickListener(HomeSectionFragment.EpisodeListHolder episodeListHolder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.holder = episodeListHolder;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        HomeSectionFragment homeSectionFragment = this.holder.fragment;
        CastQueueManager queueManager = CastQueueManager.getInstance(homeSectionFragment.context);
        // Autoplay lets the item start on its own, and the 2-second preload time lets the receiver
        // begin buffering it before the previous item ends.
        MediaQueueItem build = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] mediaQueueItemArr = {build};
        CopyOnWriteArrayList copyOnWriteArrayList = queueManager.queue;
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        String str = null;
        // This branch runs unless the queue is detached and still holds items; that case falls to
        // the last else.
        if (!queueManager.detached || copyOnWriteArrayList.size() <= 0) {
            if (copyOnWriteArrayList.size() == 0) {
                // With nothing queued, every menu choice loads a new one-item queue at index 0 and
                // position 0, and no toast is shown.
                remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
            } else {
                // This is the id of the item playing now; the insert calls below place the new
                // item before a given item id.
                int itemId = queueManager.currentItem.getItemId();
                if (menuItem.getItemId() == R.id.action_play_now) {
                    remoteMediaClient.queueInsertAndPlayItem(build, itemId, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    int position = queueManager.getPositionByItemId(itemId);
                    // When the current item is last, there is no following id to insert before, so
                    // the item is appended. For example, with 3 items and the current one at
                    // position 2, the new item goes to the end.
                    if (position == copyOnWriteArrayList.size() - 1) {
                        remoteMediaClient.queueAppendItem(build, null);
                    } else {
                        // Inserting before the id at position + 1 puts the new item directly after
                        // the current one.
                        remoteMediaClient.queueInsertItems(mediaQueueItemArr, queueManager.getItem(position + 1).getItemId(), null);
                    }
                    str = homeSectionFragment.context.getString(R.string.queue_item_added_to_play_next);
                } else if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    // Any other menu id returns false, leaving the click unconsumed.
                    return false;
                } else {
                    remoteMediaClient.queueAppendItem(build, null);
                    str = homeSectionFragment.context.getString(R.string.queue_item_added_to_queue);
                }
            }
        } else if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
            // In a detached queue only play-now and add-to-queue are handled; play-next returns
            // false.
            return false;
        } else {
            // Detached queue: reload it with the new item appended at the end
            remoteMediaClient.queueLoad(MediaQueueHelper.appendToQueue(copyOnWriteArrayList, build), copyOnWriteArrayList.size(), 0, null);
        }
        // Play-now opens the expanded controls in every branch that reaches this point, including
        // the empty-queue load.
        if (menuItem.getItemId() == R.id.action_play_now) {
            homeSectionFragment.context.startActivity(new Intent(homeSectionFragment.context, ExpandedControlsActivity.class));
        }
        // str stays null for play-now, the empty-queue load and the detached reload, so only
        // play-next and add-to-queue show a toast.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(homeSectionFragment.context, str, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
