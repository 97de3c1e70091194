/*
 * Turns a cast popup-menu choice into a Cast queue operation. The MediaInfo is wrapped in an
 * autoplaying queue item and sent through the RemoteMediaClient, and the operation is picked from
 * the shared CastQueueManager's state. A visible, non-empty queue is reloaded with the item added,
 * an empty queue is loaded with the item alone, and otherwise the item is inserted around the
 * current item according to the menu id. Afterwards play-now opens the expanded controls screen,
 * and play-next or add-to-queue show a toast. Both modes run identical steps and differ only in
 * which view holder type supplies the Context.
 */
package app.listeners;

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
import app.image.MediaQueueHelper;
import app.ui.handlers.LatestEpisodesAdapter;

/**
 * onMenuItemClick handles
 * cast-queue menu actions. There, mode 0 expects a SeasonsAdapter.EpisodeViewHolder and any other
 * mode a LatestEpisodesAdapter.EpisodeViewHolder; mediaInfo must be a MediaInfo and remoteClient a
 * RemoteMediaClient.
 */
public final class CastMenuItemListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final int mode;

    public final Object holder;
    public final Object mediaInfo;
    public final Object remoteClient;

    public CastMenuItemListener(Object holder, Object mediaInfo, Object remoteClient, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        String message = null;
        int i = this.mode;
        Object target = this.remoteClient;
        Object obj2 = this.mediaInfo;
        Object handler = this.holder;
        boolean isHandled = false;
        switch (i) {
            case 0:
                SeasonsAdapter.EpisodeViewHolder viewHolder = (SeasonsAdapter.EpisodeViewHolder) handler;
                SeasonsAdapter adapter = viewHolder.adapter;
                CastQueueManager queueManager = CastQueueManager.getInstance(adapter.context);
                // Autoplay lets the receiver move on to this item by itself, and the preload time
                // of 2.0 seconds asks the receiver to start buffering it that long before the
                // preceding item ends.
                MediaQueueItem item = new MediaQueueItem.Builder((MediaInfo) obj2)
                        .setAutoplay(true)
                        .setPreloadTime(2.0)
                        .build();
                // The same one-element array feeds queueLoad for an empty queue and
                // queueInsertItems for play-next.
                MediaQueueItem[] items = new MediaQueueItem[1];
                items[0] = item;
                boolean isQueueVisible = queueManager.queueVisible;
                CopyOnWriteArrayList<MediaQueueItem> mediaQueueItems = queueManager.items;
                RemoteMediaClient remoteClient = (RemoteMediaClient) target;
                Context context = adapter.context;
                // In this branch the queue screen is showing and holds items, so only play-now and
                // add-to-queue are accepted; any other id, play-next included, returns false and
                // the menu click counts as unhandled.
                if (isQueueVisible && mediaQueueItems.size() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    // queueLoad replaces the remote queue with the helper's array, starts at index
                    // items.size() and uses repeat mode 0 (repeat off); with 3 queued items,
                    // playback starts at index 3, the slot just past the old entries.
                    remoteClient.queueLoad(MediaQueueHelper.appendToQueue(mediaQueueItems, item), mediaQueueItems.size(), 0, null);
                } else if (mediaQueueItems.size() == 0) {
                    // An empty queue loads the single item at index 0 whatever menu id was picked,
                    // and no toast is shown.
                    remoteClient.queueLoad(items, 0, 0, null);
                } else {
                    // The current item's id anchors the inserts below, so this branch relies on
                    // currentItem being set whenever the queue is non-empty and not shown.
                    int itemId = queueManager.currentItem.getItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // Inserts the item before the current one and starts playing it at once.
                        remoteClient.queueInsertAndPlayItem(item, itemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int currentIndex = queueManager.getPositionByItemId(itemId);
                        // Example: with 4 items and the current one at index 3, the item is
                        // appended; with the current one at index 1, it goes before the item at
                        // index 2, right after the current one.
                        if (currentIndex == mediaQueueItems.size() - 1) {
                            remoteClient.queueAppendItem(item, null);
                        } else {
                            int insertBeforeId = queueManager.getItem(currentIndex + 1).getItemId();
                            remoteClient.queueInsertItems(items, insertBeforeId, null);
                        }
                        message = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // Any id other than the three known ones returns false before the remote
                        // client is touched.
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteClient.queueAppendItem(item, null);
                        message = context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // This runs after any of the three branches, so play-now always opens the expanded
                // controls screen once its queue call has been issued.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(context, ExpandedControlsActivity.class);
                    context.startActivity(intent);
                }
                // message is set only by play-next and add-to-queue in the third branch; elsewhere
                // it stays null and no toast appears.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                isHandled = true;
                return isHandled;

            // Same flow as case 0, but it reads the queue manager and Context from a
            // LatestEpisodesAdapter holder; its early returns of isHandled at this point still
            // yield false.
            default:
                LatestEpisodesAdapter.EpisodeViewHolder viewHolder2 = (LatestEpisodesAdapter.EpisodeViewHolder) handler;
                LatestEpisodesAdapter adapter2 = viewHolder2.adapter;
                CastQueueManager queueManager2 = CastQueueManager.getInstance(adapter2.context);
                MediaQueueItem item2 = new MediaQueueItem.Builder((MediaInfo) obj2)
                        .setAutoplay(true)
                        .setPreloadTime(2.0)
                        .build();
                MediaQueueItem[] items2 = new MediaQueueItem[1];
                items2[0] = item2;
                boolean isQueueVisible2 = queueManager2.queueVisible;
                CopyOnWriteArrayList<MediaQueueItem> mediaQueueItems2 = queueManager2.items;
                RemoteMediaClient remoteClient2 = (RemoteMediaClient) target;
                if (isQueueVisible2 && mediaQueueItems2.size() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return isHandled;
                    }
                    remoteClient2.queueLoad(MediaQueueHelper.appendToQueue(mediaQueueItems2, item2), mediaQueueItems2.size(), 0, null);
                } else if (mediaQueueItems2.size() == 0) {
                    remoteClient2.queueLoad(items2, 0, 0, null);
                } else {
                    int itemId2 = queueManager2.currentItem.getItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteClient2.queueInsertAndPlayItem(item2, itemId2, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int currentIndex2 = queueManager2.getPositionByItemId(itemId2);
                        if (currentIndex2 == mediaQueueItems2.size() - 1) {
                            remoteClient2.queueAppendItem(item2, null);
                        } else {
                            int insertBeforeId2 = queueManager2.getItem(currentIndex2 + 1).getItemId();
                            remoteClient2.queueInsertItems(items2, insertBeforeId2, null);
                        }
                        message = adapter2.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteClient2.queueAppendItem(item2, null);
                        message = adapter2.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent2 = new Intent(adapter2.context, ExpandedControlsActivity.class);
                    adapter2.context.startActivity(intent2);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(adapter2.context, message, Toast.LENGTH_SHORT).show();
                }
                isHandled = true;
                break;
        }
        return isHandled;
    }
}
