/*
 * Movie card binding that carries no variables, so rebinding only resets a dirty bit.
 * invalidateAll sets the bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set; each access to the flag is synchronized on
 * the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevan.R;

public final class MovieCardBinding extends MovieCardLayoutBinding {

	/**
	 * Maps eight layout view ids to binding slots 1 to 8 and is filled once when the class loads.
	 */
	@Nullable
	public static final SparseIntArray viewIdMap;
	/**
	 * Starts at 0, unlike the other bindings here, so hasPendingBindings returns false until
	 * invalidateAll is first called.
	 */
	public long dirtyFlags;


	public MovieCardBinding(Object component, View root, FrameLayout llb, ConstraintLayout layoutCard) {
		super(component, root, llb, layoutCard);
	}

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.cardView, 1);
		viewIdMap.put(R.id.itemMovieImage, 2);
		viewIdMap.put(R.id.movie_premuim, 3);
		viewIdMap.put(R.id.mgenres, 4);
		viewIdMap.put(R.id.hasNewEpisodes, 5);
		viewIdMap.put(R.id.movietitle, 6);
		viewIdMap.put(R.id.rating_bar, 7);
		viewIdMap.put(R.id.view_movie_rating, 8);

	}

	@Override
	public final void executeBindings() {
		synchronized (MovieCardBinding.this) {
			dirtyFlags = 0x0L;
		}
	}

	@Override
	public final boolean onFieldChange(int index, Object object, int fieldId) {
		switch (index) {
			default: return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (MovieCardBinding.this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (MovieCardBinding.this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final boolean setVariable(int index, @Nullable Object object) {
		boolean variableSet;
		// Accepts any variable id without storing anything.
		switch (index) {
			default: {
				variableSet = true;
			}
		}
		return variableSet;
	}

}
