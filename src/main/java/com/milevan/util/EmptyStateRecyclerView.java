/*
 * Keeps a list and an optional placeholder view opposite in visibility. An observer on the current
 * adapter calls updateEmptyView when items change. setAdapter and setEmptyView also call it, so
 * the state is right at once. Only one adapter is observed at a time.
 */
package com.milevan.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows a separate empty view while its adapter has no items.
 */
public class EmptyStateRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * Inserts, removals and full changes are the notifications that can alter the item count.
     * Moves and in-place changes keep the count, so they need no override.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public EmptyStateRecyclerView(@NonNull Context context) {
        super(context);
    }

    public EmptyStateRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyStateRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            // Unregistering first stops the previous adapter's later updates from toggling this
            // view.
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // This also runs for a null adapter, which counts as empty and shows the placeholder.
        updateEmptyView();
    }

    public void setEmptyView(@Nullable View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    void updateEmptyView() {
        if (emptyView == null) {
            // Without a placeholder nothing is toggled, so the list keeps the visibility it last
            // had.
            return;
        }
        Adapter adapter = getAdapter();
        // Example: an adapter with 0 items gives empty true, so the placeholder is VISIBLE and the
        // list GONE; one item reverses both.
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
