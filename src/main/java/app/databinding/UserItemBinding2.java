/*
 * Abstract binding that holds final references to a circular avatar image, name and role texts and
 * their container; its constructor takes the views before the binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class UserItemBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final LinearLayout container;

    static {
        // Runs once when the class loads, fixing DEFAULT_VALUE at 0.
        DEFAULT_VALUE = 0;
    }

    public UserItemBinding2(View _root, LinearLayout container, TextView nameText, TextView roleText, CircularImageView avatarImage, Object _bindingComponent
    ) {
        // Passes 0 as the observable local field count.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.roleText = roleText;
        this.container = container;
    }

}
