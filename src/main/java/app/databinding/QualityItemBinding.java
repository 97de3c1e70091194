/*
 * Binds a row of a quality list by casting four id-mapped slots into the superclass's view
 * parameters. It observes no fields and stores no variables, and invalidateAll is the only method
 * that sets its mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milevan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class QualityItemBinding extends AvatarRowBinding {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.itemMovieImage, 1);
    VIEWS_WITH_IDS.put(R.id.qualities, 2);
    VIEWS_WITH_IDS.put(R.id.view_islive, 3);
    VIEWS_WITH_IDS.put(R.id.movietitle, 4);
  }

  /**
   * Starts at 0, since neither constructor calls invalidateAll.
   */
  public long mDirtyFlags;

  public QualityItemBinding(View root, LinearLayout qualities, TextView quality, TextView videoDescription,
      CircularImageView videoImage, Object itemClick) {
    super(root, qualities, quality, videoDescription, videoImage, itemClick);
  }

  public QualityItemBinding(androidx.databinding.DataBindingComponent component, View root) {
    // Five slots are allocated: slots 1 to 4 come from the table above, and slot 0 is never read
    // here.
    this(root, mapBindings(component, root, 5, null, VIEWS_WITH_IDS), component);
  }

  private QualityItemBinding(View root, Object[] b, Object component) {
    // Slot 4 (the movietitle id) fills the quality text, slot 3 (the view_islive id) the
    // description, slot 1 the circular image, and slot 2 the qualities LinearLayout.
    this(root, (LinearLayout) b[2], (TextView) b[4], (TextView) b[3], (CircularImageView) b[1], component);
    setRootTag(root);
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
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Returns false for every slot, so no observed change ever marks this row dirty.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
