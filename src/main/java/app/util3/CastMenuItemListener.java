/*
 * Adds one media item to the Cast receiver's queue when a cast popup menu item is chosen, then
 * opens expanded controls, starts web caster playback or shows a toast, depending on the choice.
 * The local queue held by CastQueueManager decides which RemoteMediaClient call is made. A
 * detached, non-empty queue is reloaded with the item appended, and an empty queue gets a one-item
 * queue. Otherwise the item is placed relative to the current item.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

import app.image.MediaQueueHelper;
import cast.CastQueueManager;

/**
 * The constructor captures the media details for one menu so that the click callback can use them
 * later.
 */
public final class CastMenuItemListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;
    public final String title;
    public final Media media;

    public CastMenuItemListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, String title, Media media) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
        this.title = title;
        this.media = media;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        CastQueueManager queueManager = CastQueueManager.getInstance(context);
        // Autoplay plus a 2-second preload lets the receiver start buffering this item before the
        // item ahead of it ends.
        MediaQueueItem mediaItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2).build();
        MediaQueueItem[] mediaItems = new MediaQueueItem[]{mediaItem};
        String message = null;

        CopyOnWriteArrayList<MediaQueueItem> mediaQueueItems = queueManager.queue;
        // The full local list plus the new item is sent again, and playback starts at the old
        // queue size. With 3 queued items, playback starts at index 3. Only play-now and
        // add-to-queue are accepted here.
        if (queueManager.detached && mediaQueueItems.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            MediaQueueItem[] addToQueue = MediaQueueHelper.appendToQueue(mediaQueueItems, mediaItem);
            remoteMediaClient.queueLoad(addToQueue, mediaQueueItems.size(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else if (mediaQueueItems.size() == 0) {
            // With nothing queued, any menu choice, including the web caster one, loads a one-item
            // queue that starts at index 0.
            remoteMediaClient.queueLoad(mediaItems, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else {
            // This relies on currentItem being set whenever the local queue has items.
            int currentItemId = queueManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(mediaItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int currentIndex = queueManager.getPositionByItemId(currentItemId);
                // When the current item is last, there is no following item ID to insert before,
                // so the item is appended. Otherwise it is inserted before the next item, which
                // puts it right after the current one.
                if (currentIndex == mediaQueueItems.size() - 1) {
                    remoteMediaClient.queueAppendItem(mediaItem, null);
                } else {
                    int nextItemId = queueManager.getItem(currentIndex + 1).getItemId();
                    remoteMediaClient.queueInsertItems(mediaItems, nextItemId, null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(mediaItem, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            } else {
                // Returning false leaves the click unhandled for ids this listener does not know.
                return false;
            }
        }

        // This runs after any of the three branches, so play-now opens the expanded controls on
        // the detached and empty-queue paths as well.
        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }

        // The web caster choice only gets this far through the empty-queue branch, because the
        // other two branches return false for it.
        if (item.getItemId() == R.id.action_play_web_caster) {
            PlayerHelper.playOnWebCaster(context, title, media);
        }

        // message is only set by play-next and add-to-queue on the attached path, so every other
        // path shows no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
