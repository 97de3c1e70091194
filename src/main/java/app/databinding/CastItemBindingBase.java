package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;

/** Base of the cast item binding: row, name and picture (the card, name and photo of CastItemBinding2). */
public abstract class CastItemBindingBase extends CastItemBinding2 {

    protected CastItemBindingBase(View root, LinearLayout linearLayout, TextView textView, CircularImageView imageView, Object component) {
        super(component, root, linearLayout, imageView, textView);
    }
}
