/*
 * Binds a grid card: a CardView, a GridItemImageView, a LinearLayout and three TextViews, plus a
 * CastViewModel item. setItem is abstract, so a concrete subclass decides how the item is stored
 * and pushed into the views; the base reserves two observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.util3.CastViewModel;

import com.milevan.util.GridItemImageView;

public abstract class GridItemBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  /**
   * Public and not final, so code can assign it directly without going through setItem.
   */
  public CastViewModel item;

  @ NonNull
  public final CardView cardView;

  @ NonNull
  public final GridItemImageView posterImage;

  @ NonNull
  public final LinearLayout infoRow;

  @ NonNull
  public final TextView titleText;

  @ NonNull
  public final TextView subtitleText;

  @ NonNull
  public final TextView ratingText;

  static {
    DEFAULT_FLAGS = 0;
  }

  public GridItemBinding(Object _bindingComponent, View _root, CardView cardView,
       GridItemImageView posterImage, LinearLayout infoRow, TextView titleText, TextView subtitleText,
       TextView ratingText) {
    // 2 sizes ViewDataBinding's table of observed-field listeners.
    super(_bindingComponent, _root, 2);
    this.cardView = cardView;
    this.posterImage = posterImage;
    this.infoRow = infoRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ratingText = ratingText;
  }

  public abstract void setItem(@Nullable CastViewModel item);
}
