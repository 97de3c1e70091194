/*
 * Holds direct references to nine views of a content card layout, all handed in once by the
 * constructor. The fields are final, so the view set is fixed for the binding's lifetime, and the
 * class keeps no observable state of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContentCardBinding extends ViewDataBinding {

	public static final int NO_FLAGS = 0;
	@NonNull
	public final ImageView coverImage;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final LinearLayout actionsContainer;
	@NonNull
	public final ProgressBar loadingBar;
	@NonNull
	public final LinearLayout ratingContainer;
	@NonNull
	public final LinearLayout footerLayout;
	@NonNull
	public final LinearLayout badgeLayout;
	@NonNull
	public final TextView timeText;



	public ContentCardBinding(Object component, View root, ImageView imbptage, TextView txMovieTitle, TextView txSeasonEpisode, LinearLayout extraActionsArea,
								 ProgressBar videoprog,  LinearLayout layoutrate, LinearLayout divide, LinearLayout layoutllb, TextView txtrscur) {
		// Passes zero as the local field count, so this binding watches no observable fields and
		// any data-driven update has to come from a subclass.
		super(component, root, 0);

		// Each argument is stored as given, so a caller that passes a null view leaves the
		// matching field null despite the annotation.
		this.coverImage = imbptage;
		this.titleText = txMovieTitle;
		this.subtitleText = txSeasonEpisode;
		this.actionsContainer = extraActionsArea;
		this.loadingBar = videoprog;
		this.ratingContainer = layoutrate;
		this.footerLayout = divide;
		this.badgeLayout = layoutllb;
		this.timeText = txtrscur;
	}

}
