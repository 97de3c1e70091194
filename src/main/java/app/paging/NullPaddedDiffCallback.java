/*
 * Adapts two NullPaddedList snapshots to DiffUtil.Callback. DiffUtil asks about positions, and the
 * callback looks each one up with getItem before deferring to the supplied ItemCallback. Sizes
 * come from the constructor rather than from the lists, so the caller must pass sizes within each
 * list's getItem index range.
 */
package app.paging;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.Nullable;

public final class NullPaddedDiffCallback extends DiffUtil.Callback {
    public final NullPaddedList<Object> oldList;
    public final NullPaddedList<Object> newList;
    public final DiffUtil.ItemCallback<Object> itemCallback;
    /**
     * These sizes are reported to DiffUtil as given and are never checked against the lists' own
     * counts.
     */
    public final int oldSize;
    public final int newSize;

    public NullPaddedDiffCallback(
            NullPaddedList<Object> oldList,
            NullPaddedList<Object> newList,
            DiffUtil.ItemCallback<Object> itemCallback, int oldSize, int newSize
    ) {
        this.oldList = oldList;
        this.newList = newList;
        this.itemCallback = itemCallback;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.getItem(oldItemPosition);
        Object newItem = this.newList.getItem(newItemPosition);
        // A reference match, which also covers two nulls, returns true without calling the
        // ItemCallback; otherwise the callback decides.
        return oldItem == newItem || this.itemCallback.areContentsTheSame(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.getItem(oldItemPosition);
        Object newItem = this.newList.getItem(newItemPosition);
        // Same short-circuit as above: identical references count as the same item before the
        // ItemCallback is consulted.
        return oldItem == newItem || this.itemCallback.areItemsTheSame(oldItem, newItem);
    }

    @Override
    @Nullable
    public final Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Boolean payload;
        // Boolean.TRUE is the payload only when both positions hold the very same reference; any
        // other pair yields null.
        if (this.oldList.getItem(oldItemPosition) == this.newList.getItem(newItemPosition)) {
            payload = Boolean.TRUE;
        } else {
            // the item callback supplies no payload
            this.itemCallback.getClass();
            payload = null;
        }

        return payload;
    }

    @Override
    public final int getNewListSize() {
        return this.newSize;
    }

    @Override
    public final int getOldListSize() {
        return this.oldSize;
    }
}
