/*
 * Abstract data-binding base that keeps final references to a circular image, a text view and a
 * linear layout, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileItemBinding3 extends ViewDataBinding {
    public static final int unsetFlag = 0;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout itemLayout;

    /**
     * Unlike AvatarItemBinding, this takes the root first and the binding component last. The view
     * parameters have distinct types, so a misordered call fails to compile.
     */
    public ProfileItemBinding3(View root, LinearLayout itemLayout, 
		    TextView nameText, CircularImageView avatarImage,
		   Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.itemLayout = itemLayout;
    }
}
