/*
 * Binds one episode row and reuses the player-controller binding by mapping the row's views onto
 * its slots. The public constructor maps the layout once, casts each slot to the type the base
 * expects, picks a popup anchor and tags the root. Its dirty flag follows the usual cycle:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevan.R;

public final class EpisodeResumeBinding extends PlayerControllerBinding {
    /**
     * Assigns the eight row view ids to slots 1 to 8; slot 0 is the root, which is passed on as
     * the ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        viewIdIndex.put(R.id.cardView, 1);
        viewIdIndex.put(R.id.epcover, 2);
        viewIdIndex.put(R.id.resume_progress_bar, 3);
        viewIdIndex.put(R.id.downloadEpisode, 4);
        viewIdIndex.put(R.id.miniPlay, 5);
        viewIdIndex.put(R.id.eptitle, 6);
        viewIdIndex.put(R.id.timeRemaning, 7);
        viewIdIndex.put(R.id.epoverview, 8);
    }

    /**
     * The parameter names follow the controller base class, not the row; the row's views fill
     * these roles in the private constructor.
     */
    public EpisodeResumeBinding(Object blindingComponent, View root, FrameLayout topBarFrameLayout
            , ImageButton controllerImageButton
            , ConstraintLayout exoPlaybackTransportConstraintLayout
            , ImageView controllerImageView
            , TextView controllerTextView
            , TextView exoSubtitleTextView
            , ImageButton miniPlayImageButton
            , ProgressBar exoProgressProgressBar
            , TextView veriTextView) {
        super(blindingComponent, root, topBarFrameLayout, controllerImageButton, exoPlaybackTransportConstraintLayout, controllerImageView, controllerTextView, exoSubtitleTextView, miniPlayImageButton, exoProgressProgressBar, veriTextView);
    }

    /** Binding of row_seasons2 (one episode row of the paged episodes list). */
    public EpisodeResumeBinding(@Nullable androidx.databinding.DataBindingComponent component, View root) {
        // Maps 9 slots, the root plus eight ids, and then delegates so that the array is built
        // only once.
        this(component, root, mapBindings(component, root, 9, null, viewIdIndex));
    }

    private EpisodeResumeBinding(Object component, View root, Object[] views) {
        // Slots are matched to base roles by position. For example, slot 4 (downloadEpisode)
        // becomes the controller image button, slot 5 (miniPlay) becomes the mini-play button, and
        // slot 3 becomes the progress bar. Slot 2 (epcover) must be an ImageView.
        this(component, root, (FrameLayout) views[1], (ImageButton) views[4], (ConstraintLayout) views[0],
                (ImageView) views[2], (TextView) views[6], (TextView) views[8], (ImageButton) views[5],
                (ProgressBar) views[3], (TextView) views[7]);
        // The download button is the popup anchor when the layout has it; a null slot falls back
        // to the root, so the anchor is never null.
        popupAnchor = views[4] != null ? (View) views[4] : root;
        // This constructor does not call invalidateAll, so the dirty flag stays 0 until something
        // else invalidates the binding.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and reports success without reading the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
