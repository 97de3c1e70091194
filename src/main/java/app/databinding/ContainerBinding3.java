/*
 * Binds a FrameLayout and a ConstraintLayout from one layout and carries a CastViewModel in a
 * public, reassignable field, with two observed-field slots passed to the base.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util3.CastViewModel;

public abstract class ContainerBinding3 extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  public CastViewModel item;

  public ContainerBinding3(Object _bindingComponent, View _root, FrameLayout container,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, 2);
    this.container = container;
    this.contentLayout = contentLayout;
  }
}
