/*
 * Declares the typed view references of the profiles selection layout and the ActionHandler model
 * they show. The Impl subclass supplies the views from its id map and decides how the model is
 * applied. Callers reach each view directly through these final fields instead of looking it up by
 * id.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionHandler;

/** Binding of layout/activity_profiles_selection (pick, add, edit and delete the account's profiles). */
public abstract class ActivityProfilesSelectionBinding extends ViewDataBinding {
    public final LinearLayout actionButton;
    public final LinearLayout addProfileLayout;
    public final ImageView backButton;
    public final Button devicesButton;
    public final TextView doneButton;
    public final TextView editButton;
    public final ProgressBar loader;
    public final Button profileButton;
    public final EditText profileName;
    public final LinearLayout profilesLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    /**
     * Set only through setViewModel; protected so the Impl can read it when binding.
     */
    protected ActionHandler mViewModel;

    protected ActivityProfilesSelectionBinding(Object component, View root, LinearLayout actionButton,
            LinearLayout addProfileLayout, ImageView backButton, Button devicesButton, TextView doneButton,
            TextView editButton, ProgressBar loader, Button profileButton, EditText profileName,
            LinearLayout profilesLayout, ProgressBar progressBar, RecyclerView recyclerView, TextView titleText) {
        // The 0 is the count of locally observed fields, so no change reaches onFieldChange; the
        // Impl listens to the model through its own callback instead.
        super(component, root, 0);
        this.actionButton = actionButton;
        this.addProfileLayout = addProfileLayout;
        this.backButton = backButton;
        this.devicesButton = devicesButton;
        this.doneButton = doneButton;
        this.editButton = editButton;
        this.loader = loader;
        this.profileButton = profileButton;
        this.profileName = profileName;
        this.profilesLayout = profilesLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Implementations replace the model and refresh the bound views.
     */
    public abstract void setViewModel(ActionHandler viewModel);
}
