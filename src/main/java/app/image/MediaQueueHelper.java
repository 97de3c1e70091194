/*
 * Builds a new array holding a copy of every queued item with its item ID cleared, followed by the
 * appended item, unchanged, at the end. A null or empty queue yields an array of just that item;
 * for example, two queued items give a three-element array.
 */
package app.image;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaQueueHelper {

    public static MediaQueueItem[] appendToQueue(CopyOnWriteArrayList<MediaQueueItem> queue, MediaQueueItem appendItem) {
        if (queue == null || queue.isEmpty()) {
            return new MediaQueueItem[]{appendItem};
        }

        MediaQueueItem[] newItems = new MediaQueueItem[queue.size() + 1];

        for (int i = 0; i < queue.size(); i++) {
            MediaQueueItem item = queue.get(i);
            newItems[i] = new MediaQueueItem.Builder(item).clearItemId().build();
        }

        newItems[queue.size()] = appendItem;
        return newItems;
    }

}
