/*
 * Declares the views of a toolbar that holds a logo, a media-route cast button, a title, a close
 * icon, an actions row and a content frame. The views are fixed at construction. The action
 * handler is the one mutable piece, held in viewModel and set through a setter that each subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import actions.ActionHandler;

public abstract class CastToolbarBinding extends ViewDataBinding {

    public ActionHandler viewModel;

    @NonNull
    public final ImageView imageViewLogo;

    @NonNull
    public final MediaRouteButton castButton;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final FrameLayout frameLayoutContent;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final LinearLayout linearLayoutActions;

    public CastToolbarBinding(Object _bindingComponent, View _root, ImageView _imageViewLogo,
            MediaRouteButton _castButton, TextView _textViewTitle, FrameLayout _frameLayoutContent,
            Toolbar _toolbar, ImageView _imageViewClose, LinearLayout _linearLayoutActions) {
        // Declares 2 local fields for the base class to track, so a subclass may observe up to two
        // observable objects through onFieldChange.
        super(_bindingComponent, _root, 2);
        this.imageViewLogo = _imageViewLogo;
        this.castButton = _castButton;
        this.textViewTitle = _textViewTitle;
        this.frameLayoutContent = _frameLayoutContent;
        this.toolbar = _toolbar;
        this.imageViewClose = _imageViewClose;
        this.linearLayoutActions = _linearLayoutActions;
    }

    /**
     * Abstract, so the concrete binding decides how a new handler is stored and which bindings it
     * invalidates.
     */
    public abstract void setViewModel(@Nullable ActionHandler viewModel);
}
