/*
 * Holds one FrameLayout, fixed at construction; the 0 passed to ViewDataBinding means no
 * observable fields are tracked and nothing is bound.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    public SingleFrameBinding(Object obj, View root, @NonNull FrameLayout frame) {
        super(obj, root, 0);
        this.frame = frame;
    }
}
