/*
 * Binds a layout whose root is a LinearLayout holding a single NestedWebView. The public
 * constructor maps the views once, passes the web view to WebViewBinding, clears the root's tag,
 * tags the root and marks the binding dirty. The dirty flag follows the usual cycle: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without updating the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;
import com.milevan.ui.downloadmanager.ui.customview.NestedWebView;

public final class WebViewFragmentBinding extends WebViewBinding {
    /**
     * Puts the web view id in slot 1; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with all bits set, so pending bindings are reported before the constructor's
     * invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1;
    
    static {
        viewIdIndex.put(R.id.webView, 1);
    }

    public WebViewFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 slots, the root and the web view. If the layout lacks the id, the web view
        // reaches the base class as null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, WebViewFragmentBinding.viewIdIndex));
    }

    // The views are mapped once and then handed through the constructor chain.
    private WebViewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a LinearLayout, since the root is cast to one right after this and its
        // tag is cleared.
        super(bindingComponent, root, (NestedWebView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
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
            dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}
