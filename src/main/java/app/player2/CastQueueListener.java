/*
 * Serves as a callback with two unrelated handlers over three untyped slots, and what the slots
 * hold depends on which handler runs. The menu-click path expects a Context, a MediaInfo and a
 * RemoteMediaClient, while the a(n0_2) path expects a d_2, an h0_2 and an n0_2. On a menu click it
 * wraps the media in an autoplaying queue item. It then loads a new remote queue, inserts into it
 * or appends to it, depending on the CastQueueManager state for the context. Afterwards it may
 * open the expanded-controls screen and show a toast.
 */
package app.player2;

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

import app.image.MediaQueueHelper;

import cast.CastQueueManager;

import io.sentry.SentryLevel;
import io.sentry.a2_2;
import io.sentry.h0_2;
import io.sentry.n0_2;

import java.util.concurrent.CopyOnWriteArrayList;

import menu.CastMenuController;

public final class CastQueueListener implements CastMenuController.CastMenuItemClickListener, a2_2.c_2 {
    /**
     * Untyped slots that each handler casts itself, so the caller must pass objects that match the
     * handler that will run, or a ClassCastException follows.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CastQueueListener(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Binds the transaction to the scope only when no transaction is bound yet
    @Override
    public void a(n0_2 boundTransaction) {
        io.sentry.android.core.internal.gestures.d_2 gestureListener = (io.sentry.android.core.internal.gestures.d_2) this.first;
        n0_2 transaction = (n0_2) this.third;
        h0_2 scope = (h0_2) this.second;
        // A null argument hands the stored n0_2 to the h0_2's f method; any non-null argument only
        // produces the debug log below.
        if (boundTransaction == null) {
            scope.f(transaction);
            return;
        }
        gestureListener.d.getLogger().c(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        String str;
        Context context = (Context) this.first;
        CastQueueManager castQueueManager = CastQueueManager.from(context);
        // Autoplay is set so the item starts as soon as the remote queue reaches it.
        MediaQueueItem queueItem = new MediaQueueItem.Builder((MediaInfo) this.second).setAutoplay(true).build();
        MediaQueueItem[] queueItems = {queueItem};
        CopyOnWriteArrayList queue = castQueueManager.queue;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
        // Three cases follow: an active manager with a non-empty local queue reloads the whole
        // queue; an empty queue loads only the new item; otherwise the existing remote queue is
        // edited relative to the current item.
        if (castQueueManager.active && queue.size() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                // The start index is queue.size(), read after appendToQueue has run; play-next is
                // not handled in this branch and returns false.
                remoteMediaClient.queueLoad(MediaQueueHelper.appendToQueue(queue, queueItem), queue.size(), 0, null);
                str = null;
            } else {
                return false;
            }
        } else if (queue.size() == 0) {
            remoteMediaClient.queueLoad(queueItems, 0, 0, null);
            str = null;
        } else {
            // Requires a current item, because the insert and append calls below are keyed by its
            // remote item id.
            int itemId = castQueueManager.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueInsertAndPlayItem(queueItem, itemId, null);
                str = null;
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int indexOf = castQueueManager.indexOf(itemId);
                // When the current item is last there is no following id to insert before, so the
                // item is appended. Otherwise it goes before the next item: with the current item
                // at index 1 of 4, it is inserted before index 2.
                if (indexOf == queue.size() - 1) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(queueItems, castQueueManager.itemAt(indexOf + 1).getItemId(), null);
                }
                str = context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(queueItem, null);
                str = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Only play-now opens the expanded controls. Toasts appear only for play-next and
        // add-to-queue in the editing branch, because every other branch leaves str null.
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(str)) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, str, 0).show();
        }
        return true;
    }
}
