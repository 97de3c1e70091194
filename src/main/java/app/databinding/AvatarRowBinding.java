/*
 * Holds final references to the views of a row with a circular avatar image, a name, a subtitle
 * and the row's linear layout. A subclass passes the views in through the constructor, and the
 * binding keeps no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class AvatarRowBinding extends ViewDataBinding {
    public static final int defaultState;
    
    @NonNull
    public final CircularImageView imageViewAvatar;
    
    @NonNull
    public final TextView textViewName;
    
    @NonNull
    public final TextView textViewSubtitle;
    
    @NonNull
    public final LinearLayout linearLayoutRow;

    static {
        defaultState = 0;
    }

    /**
     * The root view comes first and the binding component comes last here, unlike the usual order,
     * so subclasses must pass arguments in exactly this order.
     */
    public AvatarRowBinding(View _root, LinearLayout _linearLayoutRow
            , TextView _textViewName
            , TextView _textViewSubtitle
            , CircularImageView _imageViewAvatar
            , Object _bindingComponent) {
        // The arguments are reordered into the base class's expected order of component, root and
        // local field count; 0 local fields means nothing is observed.
        super(_bindingComponent, _root, 0);
        this.imageViewAvatar = _imageViewAvatar;
        this.textViewName = _textViewName;
        this.textViewSubtitle = _textViewSubtitle;
        this.linearLayoutRow = _linearLayoutRow;
    }

}
