/*
 * A PagedList.Callback that appends every notification to the public operations list in the order
 * received and keeps no other state.
 */
package app.paging;

import java.util.ArrayList;
import androidx.paging.PagedList;

import org.jetbrains.annotations.NotNull;

/**
 * Records each change as three entries: the kind (0, 1 or 2), followed by its two arguments.
 */
public final class ListUpdateRecorder extends PagedList.Callback {
    /**
     * Example: onInserted(4, 2) followed by onRemoved(0, 1) leaves [1, 4, 2, 2, 0, 1], which a
     * reader walks in steps of three.
     */
    @NotNull
    public final ArrayList operations = new ArrayList<>();

    @Override
    public final void onChanged(int position, int count) {
        // Kind 0 marks a change, 1 an insertion and 2 a removal.
        operations.add(0);
        operations.add(position);
        operations.add(count);
    }

    @Override
    public final void onInserted(int position, int count) {
        operations.add(1);
        operations.add(position);
        operations.add(count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        operations.add(2);
        operations.add(position);
        operations.add(count);
    }
}
