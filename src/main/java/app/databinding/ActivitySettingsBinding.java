/*
 * Abstract base of the settings screen binding: the subclass passes in twenty-two views (twelve
 * LinearLayout rows, five SwitchCompat switches, four TextViews and one back ImageView), and the
 * fields keep them for the binding's life. It declares no variables or observed fields.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull public final LinearLayout accountRows;
    @NonNull public final LinearLayout aspectRatioRow;
    @NonNull public final SwitchCompat autoplaySwitch;
    @NonNull public final ImageView backButton;
    @NonNull public final LinearLayout clearCacheRow;
    @NonNull public final LinearLayout clearHistoryRow;
    @NonNull public final LinearLayout clearSearchHistoryRow;
    @NonNull public final LinearLayout configurationRow;
    @NonNull public final LinearLayout couponRow;
    /**
     * Bound to R.id.current_player_aspect_ratio, not to an id named like the field.
     */
    @NonNull public final TextView currentAspectRatio;
    @NonNull public final TextView currentPlayer;
    /**
     * Bound to R.id.current_background_color.
     */
    @NonNull public final TextView currentSubtitleBackground;
    /**
     * Bound to R.id.current_size.
     */
    @NonNull public final TextView currentSubtitleSize;
    @NonNull public final LinearLayout devicesRow;
    @NonNull public final LinearLayout editProfileRow;
    /**
     * Bound to R.id.switch_push_extentions, spelled as in the layout.
     */
    @NonNull public final SwitchCompat extensionsSwitch;
    /**
     * Bound to R.id.switch_push_notification.
     */
    @NonNull public final SwitchCompat notificationsSwitch;
    @NonNull public final LinearLayout playerRow;
    /**
     * Bound to R.id.switch_codec_software.
     */
    @NonNull public final SwitchCompat softwareSwitch;
    /**
     * Bound to R.id.substitles_background, spelled as in the layout.
     */
    @NonNull public final LinearLayout subtitleBackgroundRow;
    /**
     * Bound to R.id.substitle_size.
     */
    @NonNull public final LinearLayout subtitleSizeRow;
    @NonNull public final SwitchCompat wifiSwitch;

    /**
     * Twenty-two parameters in field-name order; ActivitySettingsBindingImpl casts slots one to
     * twenty-two in exactly this order, so inserting or moving one here shifts every later cast.
     */
    protected ActivitySettingsBinding(Object component, View root, LinearLayout accountRows, LinearLayout aspectRatioRow, SwitchCompat autoplaySwitch, ImageView backButton, LinearLayout clearCacheRow, LinearLayout clearHistoryRow, LinearLayout clearSearchHistoryRow, LinearLayout configurationRow, LinearLayout couponRow, TextView currentAspectRatio, TextView currentPlayer, TextView currentSubtitleBackground, TextView currentSubtitleSize, LinearLayout devicesRow, LinearLayout editProfileRow, SwitchCompat extensionsSwitch, SwitchCompat notificationsSwitch, LinearLayout playerRow, SwitchCompat softwareSwitch, LinearLayout subtitleBackgroundRow, LinearLayout subtitleSizeRow, SwitchCompat wifiSwitch) {
        super(component, root, 0);
        this.accountRows = accountRows;
        this.aspectRatioRow = aspectRatioRow;
        this.autoplaySwitch = autoplaySwitch;
        this.backButton = backButton;
        this.clearCacheRow = clearCacheRow;
        this.clearHistoryRow = clearHistoryRow;
        this.clearSearchHistoryRow = clearSearchHistoryRow;
        this.configurationRow = configurationRow;
        this.couponRow = couponRow;
        this.currentAspectRatio = currentAspectRatio;
        this.currentPlayer = currentPlayer;
        this.currentSubtitleBackground = currentSubtitleBackground;
        this.currentSubtitleSize = currentSubtitleSize;
        this.devicesRow = devicesRow;
        this.editProfileRow = editProfileRow;
        this.extensionsSwitch = extensionsSwitch;
        this.notificationsSwitch = notificationsSwitch;
        this.playerRow = playerRow;
        this.softwareSwitch = softwareSwitch;
        this.subtitleBackgroundRow = subtitleBackgroundRow;
        this.subtitleSizeRow = subtitleSizeRow;
        this.wifiSwitch = wifiSwitch;
    }
}
