/*
 * Handles a popup-menu choice that sends one media item to a Cast receiver, from either an anime
 * list handler or an episode details screen. onMenuItemClick picks one of two near-identical paths
 * by mode. Each path wraps the media in an autoplaying queue item and reads the connection flag
 * and the local queue mirror from the shared CastQueueManager. It then reloads the whole queue,
 * loads a one-item queue, or inserts next to the current item. A handled play-now choice also
 * opens the expanded controls screen.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.ui.player.cast.ExpandedControlsActivity;
import com.milevan.ui.vallevo.EpisodeDetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

import app.image.MediaQueueHelper;
import cast.CastQueueManager;

public final class CastMenuItemListener2 implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    /**
     * Cast to AnimeListFragment.AnimeListHandler when mode is 0 and to EpisodeDetailsActivity
     * otherwise, so the object passed in must match the mode or the cast throws
     * ClassCastException.
     */
    public final Object target;
    public final MediaInfo media;
    public final RemoteMediaClient remoteClient;
    public final int mode;

    public CastMenuItemListener2(Object target, MediaInfo media, RemoteMediaClient remoteClient, int mode) {
        this.target = target;
        this.media = media;
        this.remoteClient = remoteClient;
        this.mode = mode;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only 0 selects the anime path; every other value, negatives included, takes the series
        // path.
        switch (mode) {
            case 0:
                return menuItemClickAnime(item);
            default:
                return menuItemClickSerie(item);
        }
    }

    boolean menuItemClickAnime(MenuItem item) {
        final AnimeListFragment.AnimeListHandler h = (AnimeListFragment.AnimeListHandler) target;
        // The manager is fetched with the handler's outer context; its connected flag, queue and
        // currentItem are only read here, never written.
        final CastQueueManager castQueueManager = CastQueueManager.getInstance(h.outer.context);

        // Preload time is in seconds, so the receiver may start buffering this item two seconds
        // before the previous one ends.
        final MediaQueueItem queueItem = new MediaQueueItem.Builder(media)
                .setAutoplay(true)
                .setPreloadTime(2)
                .build();

        final MediaQueueItem[] queueItems = {queueItem};
        final boolean casting = castQueueManager.connected;
        final CopyOnWriteArrayList<MediaQueueItem> queue = castQueueManager.queue;
        final Context context = h.outer.context;

        // Connected with a non-empty queue: only play-now and add-to-queue are accepted, and both
        // rebuild the receiver queue with the new item appended; play-next returns false here.
        if (casting && queue.size() > 0) {
            if (item.getItemId() != R.id.action_play_now
                    && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }

            // Java evaluates arguments left to right, so queue.size() is read after appendToQueue
            // runs; with three queued items and an unchanged queue the start index is 3, the slot
            // of the appended item.
            remoteClient.queueLoad(
                    MediaQueueHelper.appendToQueue(queue, queueItem),
                    queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else if (queue.size() == 0) {
            // Reached with an empty queue whether connected or not; any menu id loads the item as
            // a one-entry queue at index 0 and the click counts as handled.
            remoteClient.queueLoad(queueItems, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else {
            // Reached only when not connected while the queue mirror still holds items;
            // currentItem must then be non-null or this throws NullPointerException.
            int currentItemId = castQueueManager.currentItem.getItemId();

            if (item.getItemId() == R.id.action_play_now) {
                // Inserts before the item with currentItemId and starts playing the new item, so
                // it plays in place of the current one.
                remoteClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                final int currentItemIdx =
                        castQueueManager.indexOfItem(currentItemId);
                final int nextItemIdx = currentItemIdx + 1;

                // When the current item is last there is nothing to insert before, so it is
                // appended; otherwise it goes before the item at currentItemIdx + 1, e.g. with
                // four items and the current at index 1 it lands before index 2, right after the
                // current one.
                if (currentItemIdx == queue.size() - 1) {
                    remoteClient.queueAppendItem(queueItem, null);
                } else {
                    remoteClient.queueInsertItems(
                            queueItems,
                            castQueueManager.getItemAt(nextItemIdx).getItemId(), null);
                }

                Toast.makeText(
                        context,
                        context.getString(R.string.queue_item_added_to_play_next),
                        Toast.LENGTH_SHORT)
                        .show();
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(queueItem, null);

                Toast.makeText(
                        context,
                        context.getString(R.string.queue_item_added_to_queue),
                        Toast.LENGTH_SHORT)
                        .show();
            } else {
                return false;
            }
        }

        // Checked after every branch that did not return false, so play-now from any of the three
        // queue states opens the expanded controls.
        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }

        return true;
    }

    /**
     * Mirrors menuItemClickAnime step for step; the only difference is that the activity itself is
     * the context for the manager, the toasts and the controls launch.
     */
    boolean menuItemClickSerie(MenuItem item) {
        final EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;

        final Context context = activity;
        final CastQueueManager castQueueManager = CastQueueManager.getInstance(context);

        final MediaQueueItem queueItem = new MediaQueueItem.Builder(media)
                .setAutoplay(true)
                .setPreloadTime(2)
                .build();

        final MediaQueueItem[] queueItems = {queueItem};
        final boolean casting = castQueueManager.connected;
        final CopyOnWriteArrayList<MediaQueueItem> queue = castQueueManager.queue;

        if (casting && queue.size() > 0) {
            if (item.getItemId() != R.id.action_play_now
                    && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }

            remoteClient.queueLoad(
                    MediaQueueHelper.appendToQueue(queue, queueItem),
                    queue.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else if (queue.size() == 0) {
            remoteClient.queueLoad(queueItems, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else {
            int currentItemId = castQueueManager.currentItem.getItemId();

            if (item.getItemId() == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                final int currentItemIdx =
                        castQueueManager.indexOfItem(currentItemId);
                final int nextItemIdx = currentItemIdx + 1;

                if (currentItemIdx == queue.size() - 1) {
                    remoteClient.queueAppendItem(queueItem, null);
                } else {
                    remoteClient.queueInsertItems(
                            queueItems,
                            castQueueManager.getItemAt(nextItemIdx).getItemId(), null);
                }

                Toast.makeText(
                        context,
                        context.getString(R.string.queue_item_added_to_play_next),
                        Toast.LENGTH_SHORT)
                        .show();
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(queueItem, null);

                Toast.makeText(
                        context,
                        context.getString(R.string.queue_item_added_to_queue),
                        Toast.LENGTH_SHORT)
                        .show();
            } else {
                return false;
            }
        }

        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }

        return true;
    }
}
