/*
 * Cross-fades changed rows on top of DefaultItemAnimator's own change animation. When the
 * pre-layout info is a FadeInfo, the old view fades to alpha 0. When the post-layout info is a
 * FadeInfo, the new view starts at 0 and fades to 1. The end action of each fade receives this
 * animator and its holder.
 */
package app.home.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

import app.dispatch.ToastRunnable;

import app.listeners.DeferredActionRunnable;

public final class FadeItemAnimator extends DefaultItemAnimator {

    // Fades the old holder out and the new one in before running the default change animation.
    @Override
    public final boolean animateChange(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder newViewHolder,
                               @Nullable ItemHolderInfo preInfo, @Nullable ItemHolderInfo postInfo) {
        // Both fades use getChangeDuration(), so they run for the same time.
        final long duration = getChangeDuration();

        if (preInfo instanceof FadeInfo) {
            FadeInfo preLayoutInfo = (FadeInfo) preInfo;
            viewHolder.itemView.animate().alpha(0).setDuration(duration).withEndAction(new DeferredActionRunnable(2, this, viewHolder));
        }

        if (postInfo instanceof FadeInfo) {
            FadeInfo postLayoutInfo = (FadeInfo) postInfo;
            // Alpha is set to 0 before the animation starts, so the new row does not show at full
            // opacity first.
            newViewHolder.itemView.setAlpha(0);
            newViewHolder.itemView.animate().alpha(1).setDuration(duration).withEndAction(new ToastRunnable(2, this, newViewHolder));
        }

        // super still runs its own change animation, and its result is what this method returns.
        return super.animateChange(viewHolder, newViewHolder, preInfo, postInfo);
    }

    @NonNull
    @Override
    public final ItemHolderInfo obtainHolderInfo() {
        return new ItemHolderInfo();
    }

    public static final class FadeInfo extends ItemHolderInfo {
    }
}
