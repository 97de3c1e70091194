/*
 * Holds a layout's ProgressBar and a public BrowserItem field, with one observed-field slot passed
 * to the base; a concrete subclass must implement setBrowserItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milevan.ui.downloadmanager.ui.browser.BrowserItem;

public abstract class BrowserBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    public BrowserItem browserItem;

    public BrowserBinding(Object _bindingComponent, View _root, ProgressBar progressBar) {
        super(_bindingComponent, _root, 1);
        this.progressBar = progressBar;
    }

    /**
     * Declared abstract, so the concrete subclass decides how the item is stored and when views
     * refresh.
     */
    public abstract void setBrowserItem(@Nullable BrowserItem browserItem);
}
