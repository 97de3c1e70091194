/*
 * Abstract binding base holding an ImageButton and a MaterialRippleLayout, both assigned once by
 * the constructor and never replaced.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class RippleButtonBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final MaterialRippleLayout rippleLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public RippleButtonBinding(Object _bindingComponent, View _root,
      ImageButton imageButton, MaterialRippleLayout rippleLayout) {
    // The trailing 0 tells ViewDataBinding that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.imageButton = imageButton;
    this.rippleLayout = rippleLayout;
  }
}
