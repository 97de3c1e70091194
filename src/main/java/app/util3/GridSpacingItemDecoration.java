/*
 * Works out each item's offsets from its column so that every cell gets the same total horizontal
 * padding, even though the gap is shared between neighbours.
 */
package app.util3;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Item decoration that adds spacing between the items of a {@link RecyclerView} grid.
 */
public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;

    public final int spacing;

    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        // This constructor always turns on edge spacing.
        includeEdge = true;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect,@NotNull View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: column 0 gets left 30 and right 10, column
            // 1 gets 20 and 20, and column 2 gets 10 and 30. Each cell totals 40, and each inner
            // gap is 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            // Only the first row gets a top margin, while every item gets a bottom margin, so rows
            // end up exactly spacing apart.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
