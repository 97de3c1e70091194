/*
 * Binds the profiles selection layout to an ActionHandler: it finds the 13 views by id, shows the
 * model's title and chooses which of the edit, done and add-profile views are visible.
 * setViewModel moves one property callback from the old model's title, editMode and showAddProfile
 * onto the new model. Any change marks the binding dirty and requests a rebind, and
 * executeBindings then reads the current values.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.milevan.R;

import actions.ActionHandler;

public class ActivityProfilesSelectionBindingImpl extends ActivityProfilesSelectionBinding {
    /**
     * Maps each view id to the slot mapBindings fills; the slot numbers must match the indices the
     * private constructor casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.add_profile_layout, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.devices_button, 4);
        sViewsWithIds.put(R.id.done_button, 5);
        sViewsWithIds.put(R.id.edit_button, 6);
        sViewsWithIds.put(R.id.loader, 7);
        sViewsWithIds.put(R.id.profile_button, 8);
        sViewsWithIds.put(R.id.profile_name, 9);
        sViewsWithIds.put(R.id.profiles_layout, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.title_text, 13);
    }

    /**
     * Starts non-zero so a binding is pending from creation; it is 1 after invalidateAll and 0
     * once executeBindings runs.
     */
    private long mDirtyFlags = -1;
    /** Rebinds when the view model's title, edit mode or add-form flag changes. */
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            invalidateAll();
        }
    };

    public ActivityProfilesSelectionBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 14 slots cover index 0, which the constructor does not read, and the 13 mapped
        // views.
        this(component, root, mapBindings(component, root, 14, null, sViewsWithIds));
    }

    private ActivityProfilesSelectionBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (LinearLayout) views[1], (LinearLayout) views[2], (ImageView) views[3],
                (Button) views[4], (TextView) views[5], (TextView) views[6], (ProgressBar) views[7],
                (Button) views[8], (EditText) views[9], (LinearLayout) views[10], (ProgressBar) views[11],
                (RecyclerView) views[12], (TextView) views[13]);
        setRootTag(root);
        // Schedules the first bind; with no model set yet, it writes nothing.
        invalidateAll();
    }

    @Override
    public void setViewModel(ActionHandler viewModel) {
        // Detaching from the old model first stops it from invalidating this binding. Setting the
        // same model again removes and then re-adds the callback, so it stays registered once.
        if (mViewModel != null) {
            mViewModel.title.removeOnPropertyChangedCallback(rebind);
            mViewModel.editMode.removeOnPropertyChangedCallback(rebind);
            mViewModel.showAddProfile.removeOnPropertyChangedCallback(rebind);
        }
        mViewModel = viewModel;
        if (viewModel != null) {
            viewModel.title.addOnPropertyChangedCallback(rebind);
            viewModel.editMode.addOnPropertyChangedCallback(rebind);
            viewModel.showAddProfile.addOnPropertyChangedCallback(rebind);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is set by id; the model arrives only through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the model is read, so a property change during the bind
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        ActionHandler viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // A null editMode counts as not editing, so the edit button shows and the done button
        // hides.
        boolean editing = Boolean.TRUE.equals(viewModel.editMode.get());
        titleText.setText(viewModel.title.get());
        editButton.setVisibility(editing ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(editing ? View.VISIBLE : View.GONE);
        addProfileLayout.setVisibility(viewModel.showAddProfile.get() ? View.VISIBLE : View.GONE);
    }
}
