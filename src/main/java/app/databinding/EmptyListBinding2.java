/*
 * Holds the three views of an empty-list layout as final fields that the constructor sets once,
 * for concrete subclasses to inflate and bind; it keeps no binding state of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.milevan.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class EmptyListBinding2 extends ViewDataBinding  {
    @NonNull
    public final LinearLayout emptyListContainer;
    @NonNull
    public final ConstraintLayout emptyRecycler;
    @NonNull
    public final EmptyRecyclerView emptyRecyclerView;

    public EmptyListBinding2(@Nullable Object bindingComponent, @NonNull View root
        , @NonNull LinearLayout emptyListContainer
        , @NonNull ConstraintLayout emptyRecycler
        , @NonNull EmptyRecyclerView emptyRecyclerView
    ) {
        // Passes zero local field observers because this base binding watches no observable
        // fields.
        super(bindingComponent, root, 0);
        this.emptyListContainer = emptyListContainer;
        this.emptyRecycler = emptyRecycler;
        this.emptyRecyclerView = emptyRecyclerView;
    }
}
