/*
 * Keeps the three views of a language row (container, name, flag) as final fields set once by a
 * subclass. The constructor takes the root first and the binding component last, unlike its
 * siblings, and passes them to the base class in the base order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binding of layout/item_language, one row of the language list.
 */
public abstract class LanguageItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView langName;
    @NonNull
    public final CircularImageView langFlag;

    public LanguageItemLayoutBinding(View root, LinearLayout rootLayout, TextView langName, CircularImageView langFlag,
            Object bindingComponent) {
        // No observed local fields, so the count is zero.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.langName = langName;
        this.langFlag = langFlag;
    }
}
