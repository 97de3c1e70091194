/*
 * Concrete binding for the settings layout: mapBindings gathers twenty-three slots, the twenty-two
 * ids of the static table land in slots one to twenty-two, and each is cast in turn to the type
 * its base-class parameter expects. With no variables or observed fields, its only state is a
 * dirty flag under the instance lock, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milevan.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.account_rows, 1);
        sViewsWithIds.put(R.id.aspect_ratio_row, 2);
        sViewsWithIds.put(R.id.autoplay_switch, 3);
        sViewsWithIds.put(R.id.back_button, 4);
        sViewsWithIds.put(R.id.clear_cache_row, 5);
        sViewsWithIds.put(R.id.clear_history_row, 6);
        sViewsWithIds.put(R.id.clear_search_history_row, 7);
        sViewsWithIds.put(R.id.configuration_row, 8);
        sViewsWithIds.put(R.id.coupon_row, 9);
        sViewsWithIds.put(R.id.current_player_aspect_ratio, 10);
        sViewsWithIds.put(R.id.current_player, 11);
        sViewsWithIds.put(R.id.current_background_color, 12);
        sViewsWithIds.put(R.id.current_size, 13);
        sViewsWithIds.put(R.id.devices_row, 14);
        sViewsWithIds.put(R.id.edit_profile_row, 15);
        // R.id.switch_push_extentions → 16 puts that view in views[16], which is cast to
        // SwitchCompat and passed sixteenth, so it becomes extensionsSwitch.
        sViewsWithIds.put(R.id.switch_push_extentions, 16);
        sViewsWithIds.put(R.id.switch_push_notification, 17);
        sViewsWithIds.put(R.id.player_row, 18);
        sViewsWithIds.put(R.id.switch_codec_software, 19);
        sViewsWithIds.put(R.id.substitles_background, 20);
        sViewsWithIds.put(R.id.substitle_size, 21);
        sViewsWithIds.put(R.id.wifi_switch, 22);
    }

    /**
     * Starts at -1, becomes 1 in the constructor's invalidateAll and 0 once executeBindings runs;
     * hasPendingBindings is true until then.
     */
    private long mDirtyFlags = -1;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Twenty-three slots cover the twenty-two numbered views plus slot 0, which is not passed
        // on.
        this(component, root, mapBindings(component, root, 23, null, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (LinearLayout) views[1], (LinearLayout) views[2], (SwitchCompat) views[3], (ImageView) views[4], (LinearLayout) views[5], (LinearLayout) views[6], (LinearLayout) views[7], (LinearLayout) views[8], (LinearLayout) views[9], (TextView) views[10], (TextView) views[11], (TextView) views[12], (TextView) views[13], (LinearLayout) views[14], (LinearLayout) views[15], (SwitchCompat) views[16], (SwitchCompat) views[17], (LinearLayout) views[18], (SwitchCompat) views[19], (LinearLayout) views[20], (LinearLayout) views[21], (SwitchCompat) views[22]);
        // Tags the root so the binding can be found from its view, then invalidateAll marks
        // everything dirty and schedules a rebind.
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
