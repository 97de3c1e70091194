/*
 * Abstract data-binding base that keeps final references to a circular image, a text view and a
 * relative layout from one inflated layout. Subclasses supply these views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public static final int unsetFlag = 0;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout itemLayout;

    public AvatarItemBinding(Object bindingComponent, View root, 
		    CircularImageView avatarImage, TextView nameText, 
		    RelativeLayout itemLayout) {
        // A local field count of zero means the base class tracks no observable fields, so no data
        // change triggers a rebind.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.itemLayout = itemLayout;
    }
}
