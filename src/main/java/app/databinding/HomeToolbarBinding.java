/*
 * Holds final references to the five views of the home toolbar layout, plus one mutable handler
 * reference. The handler is a plain field: setMenuHandler stores it without requesting a rebind.
 * setVariable in the subclass accepts no ids, so calling setMenuHandler is the only way to set it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import wc.MenuHandler;

/**
 * Binding of layout/include_home_toolbar, the home screen toolbar; menuHandler is the handler its menu actions go to.
 */
public abstract class HomeToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final MediaRouteButton mediaRouteButton;
    @NonNull
    public final ImageView notificationsButton;
    @NonNull
    public final ImageView userAvatar;
    /**
     * Null until setMenuHandler is called; none of the binding classes read it back.
     */
    @Nullable
    public MenuHandler menuHandler;

    public void setMenuHandler(@Nullable MenuHandler menuHandler) {
        this.menuHandler = menuHandler;
    }

    public HomeToolbarBinding(Object bindingComponent, View root, Toolbar toolbar, ImageView logo, MediaRouteButton mediaRouteButton, ImageView notificationsButton, ImageView userAvatar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.logo = logo;
        this.mediaRouteButton = mediaRouteButton;
        this.notificationsButton = notificationsButton;
        this.userAvatar = userAvatar;
    }
}
