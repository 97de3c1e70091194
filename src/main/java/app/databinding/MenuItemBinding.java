/*
 * Binds one list row of three views: a name, a url and a menu button. They are found by id in a
 * 4-slot array and passed to the superclass. The row observes nothing and keeps no variables, so
 * its dirty mask only records invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.milevan.R;

public final class MenuItemBinding extends ActionRowBinding  {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.name,1);
    VIEWS_WITH_IDS.put(R.id.url,2);
    VIEWS_WITH_IDS.put(R.id.menu,3);
  }

  /**
   * Starts at 0 because neither constructor calls invalidateAll, which is the only method that
   * sets bit 0x1.
   */
  public long mDirtyFlags;

  public MenuItemBinding(Object bindingComponent, View root, ImageButton menu, TextView name, TextView url) {
    super(bindingComponent, root, menu, name, url);
  }

  /** A bookmark row of layout/item_browser_bookmarks_list: name (slot 1), url (slot 2), menu button (slot 3). */
  public MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }

  private MenuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
    // Slots are passed in the superclass's order (menu, name, url), which is slot order 3, 1, 2.
    this((Object) bindingComponent, root, (ImageButton) views[3], (TextView) views[1], (TextView) views[2]);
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
   * The row has no observable fields, so no change ever marks it dirty.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns true for any variable id and keeps nothing.
   */
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

}
