/*
 * A size-bounded cache that evicts the least recently used entries. put adds getSize of the value
 * to size and subtracts the size of any replaced entry. trimToSize then removes entries from the
 * front until size is within maxSize, calling entryRemoved for each. Subclasses override getSize,
 * which defaults to 1 so that maxSize counts entries, and entryRemoved to react to removals.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<T, Y> {
    /**
     * The third argument true selects access order, so each get or put moves the key to the end
     * and iteration starts at the least recently used entry.
     */
    public final LinkedHashMap<T, Entry<Y>> map = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;
    public long size;

    public LruCache2(long maxSize) {
        this.maxSize = maxSize;
    }

    @Nullable
    public final synchronized Y get(@NonNull T t) {
        Entry<Y> entry = this.map.get(t);
        if (entry == null) {
            return null;
        }
        return entry.value;
    }

    public int getSize(@Nullable Y y) {
        return 1;
    }

    public void entryRemoved(@NonNull T t, @Nullable Y y) {
    }

    @Nullable
    public final synchronized Y put(@NonNull T t, @Nullable Y y) {
        int itemSize = getSize(y);
        long itemSizeLong = (long) itemSize;
        // An item as large as the whole limit or larger is not stored: it goes straight to
        // entryRemoved and put returns null. With the default size 1 and maxSize 1, every put is
        // rejected this way.
        if (itemSizeLong >= this.maxSize) {
            entryRemoved(t, y);
            return null;
        }
        if (y != null) {
            this.size += itemSizeLong;
        }
        Entry<Y> entry = this.map.put(t, y == null ? null : new Entry<>(y, itemSize));
        // When a key is replaced, its old size is subtracted, and entryRemoved fires only if the
        // old value differs from the new one by equals.
        if (entry != null) {
            this.size -= (long) entry.size;
            if (!entry.value.equals(y)) {
                entryRemoved(t, entry.value);
            }
        }
        // For example, maxSize 3 holding a, b and c of size 1: putting d makes size 4, so a, the
        // least recently used, is evicted and size returns to 3.
        trimToSize(this.maxSize);
        return entry != null ? entry.value : null;
    }

    public final synchronized void trimToSize(long limit) {
        // Each pass removes the first, least recently accessed entry until size is at most limit;
        // a limit of 0 empties the cache.
        while (this.size > limit) {
            Iterator<Map.Entry<T, Entry<Y>>> it = this.map.entrySet().iterator();
            Map.Entry<T, Entry<Y>> entry = it.next();
            this.size -= (long) entry.getValue().size;
            T key = entry.getKey();
            it.remove();
            entryRemoved(key, entry.getValue().value);
        }
    }

    // A cached value together with its size.
    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(Y y, int size) {
            this.value = y;
            this.size = size;
        }
    }
}
