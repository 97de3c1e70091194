/*
 * Holds a single final reference to a root linear layout, passed in by a subclass; no fields are
 * observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayoutRoot;

    public ContainerBinding2(Object _bindingComponent, View _root,
            LinearLayout _linearLayoutRoot) {
        super(_bindingComponent, _root, 0);
        this.linearLayoutRoot = _linearLayoutRoot;
    }
}
