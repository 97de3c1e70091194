/*
 * Abstract data-binding base that holds one final reference to a linear layout from an inflated
 * layout, and tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public SimpleLayoutBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
