/*
 * Holds a LinearLayout container and its single TextView label, fixed at construction with nothing
 * bound or watched.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;
    public static final int layoutVersion = 0;

    /**
     * The LinearLayout argument becomes container and the TextView becomes label.
     */
    public SimpleTextBinding(Object obj, View view, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.label = textView;
    }
}
