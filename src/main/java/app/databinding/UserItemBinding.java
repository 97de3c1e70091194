/*
 * Abstract data-binding base that holds final references to two text views, a circular image and a
 * linear layout, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class UserItemBinding extends ViewDataBinding {
    public static final int unsetFlag = 0;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final LinearLayout itemLayout;

    /**
     * nameText and subtitleText are adjacent TextView parameters, so passing them swapped still
     * compiles and puts each view in the other's field.
     */
    public UserItemBinding(View root, LinearLayout itemLayout, 
		    TextView nameText, TextView subtitleText, 
		    CircularImageView avatarImage, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.itemLayout = itemLayout;
    }
}
