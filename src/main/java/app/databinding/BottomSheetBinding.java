/*
 * Binds a bottom sheet layout with server, audio, refresh, playback-speed and external-player
 * entries. The constructor maps the layout's views once, checks each by casting it, tags the root
 * and marks itself dirty. The dirty flags drive the ViewDataBinding cycle: invalidateAll sets them
 * and requests a rebind, hasPendingBindings reports them, and executeBindings clears them without
 * touching any view. setVariable only recognises variable id 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import player.PlayerState;
import com.milevan.R;
import com.balysv.materialripple.MaterialRippleLayout;

public final class BottomSheetBinding extends ViewDataBinding {
    /**
     * Maps each layout id to its slot in the array that mapBindings returns; slot 0 is left for
     * the root, so these ids take slots 1 to 5.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the first
     * invalidateAll.
     */
    public long dirtyFlags = -1;
    
    static {
        viewIdIndex.put(R.id.bottom_servers, 1);
        viewIdIndex.put(R.id.bottom_audio, 2);
        viewIdIndex.put(R.id.bottom_refresh, 3);
        viewIdIndex.put(R.id.bottom_playbackspeed, 4);
        viewIdIndex.put(R.id.bottom_external_players, 5);
    }

    public BottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 6 slots: the root in slot 0 plus the five indexed views. A view whose id is
        // missing from the layout leaves its slot null.
        Object[] components = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, BottomSheetBinding.viewIdIndex);
        // The casts assert the view types the layout must have; a mismatch throws
        // ClassCastException while the binding is built.
        MaterialRippleLayout bottomAudio = (MaterialRippleLayout) components[2]
                ;
        LinearLayout bottomExternalPlayers = (LinearLayout) components[5]
                ;
        TextView bottomPlaybackSpeed = (TextView) components[4]
                ;
        LinearLayout bottomRefresh = (LinearLayout) components[3]
                ;
        MaterialRippleLayout bottomServers = (MaterialRippleLayout) components[1]
                ;
        ((LinearLayout) components[0]).setTag(null);
        // Tags the root with this binding so the data-binding library can find the binding again
        // from the view.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // the flags to 0.
            dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted. The value is cast to PlayerState, so a wrong type throws
        // ClassCastException, while null passes the cast. Any other id returns false.
        if (3 == variableId) {
            PlayerState variablePlayerState = (PlayerState) variable;
        } else {
            variableSet = false;
        } {
            return variableSet;
        }
    }
}
