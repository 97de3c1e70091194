/*
 * Binds a card layout whose three TextViews show a plan's name, price and description, without
 * tying them to data. The mapping constructor builds a four-slot array and forwards the cast views
 * to the public constructor, which hands them to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.milevan.R;

public final class PlanItemBinding extends CardTextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planName, 1);
        sViewsWithIds.put(R.id.plan_price, 2);
        sViewsWithIds.put(R.id.plan_description, 3);
    }

    public PlanItemBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private PlanItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        // Argument order differs from slot order: slot 3 (plan_description) comes before slot 1
        // (planName) and slot 2 (plan_price), following the public constructor's parameter order.
        this(component, root, (CardView) views[0], (TextView) views[3], (TextView) views[1], (TextView) views[2]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only the mapping constructor calls setRootTag and invalidateAll; code that calls this one
     * directly gets neither.
     */
    public PlanItemBinding(Object bindingComponent, View root, CardView cardView,
TextView planDescription, TextView planName, TextView planPrice) {
        super(bindingComponent, root, cardView, planDescription, planName, planPrice);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field has no initializer, so it is zero until invalidateAll sets 0x1, and zero again
        // after executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every id is reported as set without anything being stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
