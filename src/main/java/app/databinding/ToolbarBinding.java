/*
 * Holds a toolbar, its container and its logo and menu images, stored as given with no binding
 * logic. MainTabsBinding uses it as the binding of its included toolbar and drives it through
 * invalidateAll, hasPendingBindings and executeBindingsOn.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final Toolbar toolbar;

    public ToolbarBinding(Object _bindingComponent, View _root
        , LinearLayout container, ImageView logoImage, ImageView menuIcon, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.logoImage = logoImage;
        this.menuIcon = menuIcon;
        this.toolbar = toolbar;
    }

}
