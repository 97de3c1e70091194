/*
 * Abstract binding that stores four views of a media grid item: a thumbnail, a metadata row, the
 * enclosing constraint layout and a poster image, all handed in once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.milevan.util.GridItemImageView;

public abstract class MediaItemBinding extends ViewDataBinding {

	@NonNull
	public final ImageView thumbnail;
	@NonNull
	public final LinearLayout metaContainer;
	@NonNull
	public final ConstraintLayout cardContainer;
	@NonNull
	public final GridItemImageView poster;


	public MediaItemBinding(Object component, View root, ImageView bImage, LinearLayout bLayout, ConstraintLayout bConstraintLayout, GridItemImageView ImageView) {
		// Zero local fields, so no observable is tracked and this binding only exposes views.
		super(component, root, 0);
		this.thumbnail = bImage;
		this.metaContainer = bLayout;
		this.cardContainer = bConstraintLayout;
		this.poster = ImageView;
	}





}
