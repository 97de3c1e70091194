/*
 * Handles a popup menu choice that sends one media item to a Cast receiver. It builds a queue item
 * from the stored MediaInfo and picks a loading path from the shared CastQueueManager state. If
 * the manager flags a reload and has items, the new item is appended to its list and the whole
 * queue is reloaded. If the list is empty, a one-item queue is loaded. Otherwise the item is
 * placed relative to the manager's current item. Afterwards, "play now" opens
 * ExpandedControlsActivity, and the next and queue actions show a short message.
 */
package app.vallevo.callbacks;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;

import com.milevan.R;
import com.milevan.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

import app.image.MediaQueueHelper;
import app.util3.AppUtils;
import cast.CastQueueManager;
import androidx.appcompat.widget.PopupMenu;

/**
 * Cast menu item listener for queue management.
 */
public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener
{
    /**
     * Supplies the activity that serves as the Context for the queue manager, string lookups and
     * starting the expanded controls.
     */
    public final StreamSourceObserver owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(StreamSourceObserver owner, MediaInfo mediaInfo,
                                 RemoteMediaClient remoteClient)
    {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem)
    {
        Context context = owner.activity;
        CastQueueManager queueManager = CastQueueManager.getInstance(context);
        // Autoplay lets the receiver move on to this item by itself, and the preload time of 2
        // seconds lets it start buffering that long before the previous item ends.
        MediaQueueItem newItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2.0)
                .build();

        // Wraps the item in a one-element array because queueLoad and queueInsertItems take
        // arrays.
        MediaQueueItem[] items = { newItem };

        boolean queueActive = queueManager.reloadQueue;
        CopyOnWriteArrayList queue = queueManager.queueItems;
        RemoteMediaClient client = remoteClient;
        String message = null;

        // In reload mode only "play now" and "add to queue" are handled; any other id, "play next"
        // included, returns false. The start index is the size of the old list, e.g. 3 for a
        // three-item list, which is the slot just past the existing items.
        if (queueActive && queue.size() > 0)
        {
            if (menuItem.getItemId() != R.id.action_play_now &&
                    menuItem.getItemId() != R.id.action_add_to_queue)
            {
                return false;
            }
            MediaQueueItem[] updatedQueue = MediaQueueHelper.appendToQueue(queue, newItem);
            client.queueLoad(updatedQueue, queue.size(), 0, null);
        }
        else if (queue.size() == 0)
        {
            // With an empty list the single new item is loaded from index 0, whichever menu action
            // was picked, so every action here starts playback.
            client.queueLoad(items, 0, 0, null);
        }
        else
        {
            // The item id of the manager's current item is the anchor for the inserts below.
            int currentItemId = queueManager.currentItem.getItemId();

            if (menuItem.getItemId() == R.id.action_play_now)
            {
                // queueInsertAndPlayItem inserts the new item before the current one and switches
                // playback to it.
                client.queueInsertAndPlayItem(newItem, currentItemId, null);
            }
            else if (menuItem.getItemId() == R.id.action_play_next)
            {
                int currentPosition = queueManager.getPositionById(currentItemId);

                // When the current item is last there is nothing to insert before, so the item is
                // appended instead.
                if (currentPosition == queue.size() - 1)
                {
                    client.queueAppendItem(newItem, null);
                }
                else
                {
                    // The new item is inserted before the item after the current one. For example,
                    // with the current item at position 2 of 5, it goes in before position 3 and
                    // becomes the next to play.
                    MediaQueueItem nextItem = queueManager.getItemAt(currentPosition + 1);
                    client.queueInsertItems(items, nextItem.getItemId(), null);
                }

                message = context.getString(R.string.queue_item_added_to_play_next);
            }
            else if (menuItem.getItemId() == R.id.action_add_to_queue)
            {
                client.queueAppendItem(newItem, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            }
            else
            {
                // An unknown menu id returns false, so the click is not consumed and no activity
                // or message follows.
                return false;
            }
        }

        // Reached by the first two branches as well, so "play now" always opens the expanded
        // controls after the queue call.
        if (menuItem.getItemId() == R.id.action_play_now)
        {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }

        // A message is set only by the play-next and add-to-queue cases of the last branch, so the
        // other paths show nothing.
        if (!TextUtils.isEmpty(message))
        {
            AppUtils.showMessage(context.getApplicationContext(), message);
        }

        return true;
    }
}
