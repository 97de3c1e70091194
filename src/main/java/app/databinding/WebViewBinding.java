/*
 * Holds a final reference to a NestedWebView passed in by a subclass; no fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.milevan.ui.downloadmanager.ui.customview.NestedWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final NestedWebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, NestedWebView _webView) {
        // The 0 local fields means this binding never receives field-change callbacks.
        super(_bindingComponent, _root, 0);
        this.webView = _webView;
    }
}
