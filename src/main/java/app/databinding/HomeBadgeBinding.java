package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/include_home_badge, the count badge of the home screen.
 */
public abstract class HomeBadgeBinding extends ViewDataBinding {
    @NonNull
    public final TextView badgeText;

    public HomeBadgeBinding(Object bindingComponent, View root, TextView badgeText) {
        super(bindingComponent, root, 0);
        this.badgeText = badgeText;
    }
}
