/*
 * Binds a grid card: seven views found by id, plus slot 0, are cast and passed by position to the
 * superclass. A dirty mask records an invalidateAll (0x2) or a change to the observed view model's
 * property 0 (0x1). executeBindings only clears the mask, and setVariable accepts only variable id
 * 3, without keeping the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;
import com.milevan.util.GridItemImageView;

import app.util3.CastViewModel;

public final class MovieItemBinding extends ItemGridCardBinding {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.rootLayout,1);
    VIEWS_WITH_IDS.put(R.id.itemMovieImage,2);
    VIEWS_WITH_IDS.put(R.id.substitle,3);
    VIEWS_WITH_IDS.put(R.id.movie_premuim,4);
    VIEWS_WITH_IDS.put(R.id.hasNewEpisodes,5);
    VIEWS_WITH_IDS.put(R.id.movietitle,6);
    VIEWS_WITH_IDS.put(R.id.mrelease,7);
  }

  /**
   * The value -1 sets every bit until the constructor's invalidateAll narrows the mask to 0x2.
   */
  public long mDirtyFlags = -1L;

  public MovieItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: slots 1 to 7 come from the id table, and the constructor passes slot 0 to the
    // superclass as its LinearLayout argument.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
  }

  private MovieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, slot 5
    // (hasNewEpisodes) goes first and slot 1 (rootLayout, a CardView) seventh.
    super(bindingComponent, root, ((LinearLayout) bindings[5] /*hasNewEpisodes*/), ((GridItemImageView) bindings[2] /*itemMovieImage*/), ((LinearLayout) bindings[0] /*linearLayout*/),
        ((TextView) bindings[4] /*moviePremuim*/), ((TextView) bindings[6] /*movietitle*/), ((TextView) bindings[7] /*mrelease*/), ((CardView) bindings[1] /*rootLayout*/),
        ((TextView) bindings[3] /*substitle*/));

    // Clears the tag the binding library used on this view while mapping the layout.
    this.linearLayoutDetails.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel((CastViewModel) object, fieldId);
    }
    return false;
  }

  /**
   * Property id 0 ors in 0x1. Example: a freshly invalidated mask of 0x2 becomes 0x3, and any
   * other property id leaves it unchanged.
   */
  private boolean onChangeViewModel(CastViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (3 == variableId) {
      // only type-checked, not stored
      CastViewModel viewModel = (CastViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
