/*
 * Abstract base of the devices screen binding: it keeps the five views its subclass passes in,
 * plus one ObservableBoolean flag, and declares no bound variables.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDevicesBinding extends ViewDataBinding {
    @NonNull public final ImageView backButton;
    @NonNull public final TextView emptyText;
    @NonNull public final TextView limitText;
    @NonNull public final ProgressBar loader;
    @NonNull public final RecyclerView recyclerView;
    /** True while the account's devices are within the plan's device limit. */
    @NonNull public final ObservableBoolean devicesLimit = new ObservableBoolean(true);

    /**
     * Parameters arrive in field-name order; ActivityDevicesBindingImpl casts its view slots to
     * match, so reordering them here means changing that call too.
     */
    protected ActivityDevicesBinding(Object component, View root, ImageView backButton, TextView emptyText, TextView limitText, ProgressBar loader, RecyclerView recyclerView) {
        // Zero observed fields: devicesLimit is never registered, so setting it rebinds nothing by
        // itself.
        super(component, root, 0);
        this.backButton = backButton;
        this.emptyText = emptyText;
        this.limitText = limitText;
        this.loader = loader;
        this.recyclerView = recyclerView;
    }
}
