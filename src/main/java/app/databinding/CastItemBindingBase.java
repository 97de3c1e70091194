package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

/** Base of the cast item binding: row, name and picture. */
public abstract class CastItemBindingBase extends ViewDataBinding {
    public final LinearLayout linearLayout;
    public final TextView textView;
    public final CircularImageView imageView;

    protected CastItemBindingBase(View root, LinearLayout linearLayout, TextView textView, CircularImageView imageView, Object component) {
        super(component, root, 0);
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.imageView = imageView;
    }
}
