/*
 * Holds the episodes screen's season spinner, episode list and ad container, each found by id once
 * in the constructor. There are no variables, no observed fields and no pending state, so every
 * binding override is empty or returns false.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.milevan.R;

/** Binding of layout_episodes_fragment (a season spinner over the season's episodes). */
public class LayoutEpisodesFragmentBinding extends ViewDataBinding {

    public final SmartMaterialSpinner seasonsSpinner;
    public final RecyclerView episodesList;
    public final FrameLayout adViewContainer;

    public LayoutEpisodesFragmentBinding(@Nullable DataBindingComponent component, View root) {
        // Zero observed local fields. Nothing is ever bound through the data binding machinery.
        super(component, root, 0);
        // Each lookup returns null when the layout lacks the id, and that null is kept in the
        // field.
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        episodesList = root.findViewById(R.id.episodes_list);
        adViewContainer = root.findViewById(R.id.ad_view_container);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
