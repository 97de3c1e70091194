/*
 * Binds a language list row that has no data variables. The public constructor maps five view
 * slots from the inflated root and hands the row layout, name text and flag image to the parent.
 * It then clears the card's tag and marks the binding dirty. Rebinding only resets the dirty flag,
 * because nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milevan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class LanguageItemBinding extends LanguageItemLayoutBinding {

	@Nullable
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1L;

	public LanguageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: index 0 holds the root card and 1 to 4 hold the ids listed in viewIdMap. A
		// view missing from the layout leaves its slot null.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
				root,
				5,
				null,
				viewIdMap));
	}

	private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(root,
				(LinearLayout)bindings[1],
				(TextView)bindings[4],
				(CircularImageView)bindings[3],
				bindingComponent);

		CardView cardView = (CardView)bindings[0];
		// Clears the card's tag once it has been mapped, so the view no longer carries the lookup
		// marker.
		cardView.setTag((Object)null);
		// Stores this binding on the root view so it can be looked up from that view later.
		this.setRootTag(root);
		// Replaces the initial -1 in dirtyFlags with 1 and schedules the first rebind.
		this.invalidateAll();
	}

	static {
		viewIdMap = new SparseIntArray();

		viewIdMap.put(R.id.rootLayout, 1);
		viewIdMap.put(R.id.userProfile, 2);
		viewIdMap.put(R.id.langFlag, 3);
		viewIdMap.put(R.id.langName, 4);
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Nothing is bound, so a rebind only marks the binding clean.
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
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (LanguageItemBinding.this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public final boolean setVariable(int index, @Nullable Object object) {
		boolean variableSet;
		// Every variable id reports success, although no value is kept.
		switch (index) {
			default: {
				variableSet = true;
			}
		}
		return variableSet;
	}

}
