/*
 * Holds every view of the settings screen as a final field, set once by a subclass constructor,
 * plus a protected handler slot. Two TextView fields are second names for two other fields and
 * always reference the same objects. The superclass is told of two observable local fields. The
 * handler goes through the generic setVariable path under variable id 3, so whether it is stored
 * and bound depends on the subclass's setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.settings.ActionHandler;

/** Binding of fragment_setting (the settings tab); field order is SettingsFragmentBindingImpl's. */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
    @NonNull public final LinearLayout about;
    @NonNull public final LinearLayout actions;
    @NonNull public final LinearLayout contact;
    @NonNull public final SwitchCompat autoplaySwitch;
    @NonNull public final LinearLayout devices;
    @NonNull public final Button profile;
    @NonNull public final Button login;
    @NonNull public final Button logout;
    @NonNull public final TextView clearCache;
    @NonNull public final LinearLayout history;
    @NonNull public final FrameLayout navigation;
    @NonNull public final TextView currentSubtitleBackground;
    @NonNull public final TextView currentAspectRatio;
    @NonNull public final TextView currentSubtitleSize;
    /** The same views as currentAspectRatio / currentSubtitleSize, under the names the dialog listeners use. */
    @NonNull public final TextView aspectRatioText, subtitleSizeText;
    @NonNull public final TextView currentDefaultLanguage;
    @NonNull public final LinearLayout searchToggle;
    @NonNull public final CardView downloadsOptionsLayout;
    @NonNull public final LinearLayout report;
    @NonNull public final LinearLayout streaming;
    @NonNull public final LinearLayout player;
    @NonNull public final LinearLayout suggestions;
    @NonNull public final LinearLayout search;
    @NonNull public final LinearLayout privacy;
    @NonNull public final LinearLayout searchHistory;
    @NonNull public final LinearLayout subtitleSize;
    @NonNull public final SwitchCompat extensionsSwitch;
    @NonNull public final SwitchCompat notificationsSwitch;
    @NonNull public final LinearLayout share;
    @NonNull public final LinearLayout terms;
    @NonNull public final SwitchCompat wifiSwitch;

    /**
     * Protected so that subclass code can write and read it; this class declares the field but
     * never assigns it.
     */
    protected ActionHandler mActionHandler;

    /**
     * Arguments bind by position and many share a type, for example about, actions and contact are
     * three LinearLayouts in a row. Swapping two of them compiles but wires the wrong view.
     * aspectRatioText and subtitleSizeText have no parameters of their own.
     */
    protected SettingsFragmentBinding(Object component, View root, LinearLayout about, LinearLayout actions,
            LinearLayout contact, SwitchCompat autoplaySwitch, LinearLayout devices, Button profile, Button login,
            Button logout, TextView clearCache, LinearLayout history, FrameLayout navigation,
            TextView currentSubtitleBackground, TextView currentAspectRatio, TextView currentSubtitleSize,
            TextView currentDefaultLanguage, LinearLayout searchToggle, CardView downloadsOptionsLayout,
            LinearLayout report, LinearLayout streaming, LinearLayout player, LinearLayout suggestions,
            LinearLayout search, LinearLayout privacy, LinearLayout searchHistory, LinearLayout subtitleSize,
            SwitchCompat extensionsSwitch, SwitchCompat notificationsSwitch, LinearLayout share, LinearLayout terms,
            SwitchCompat wifiSwitch) {
        // The 2 is the count of observable local fields that the superclass tracks for change
        // callbacks delivered through onFieldChange.
        super(component, root, 2);
        this.about = about;
        this.actions = actions;
        this.contact = contact;
        this.autoplaySwitch = autoplaySwitch;
        this.devices = devices;
        this.profile = profile;
        this.login = login;
        this.logout = logout;
        this.clearCache = clearCache;
        this.history = history;
        this.navigation = navigation;
        this.currentSubtitleBackground = currentSubtitleBackground;
        this.currentAspectRatio = currentAspectRatio;
        this.currentSubtitleSize = currentSubtitleSize;
        // Copied from the same parameters as currentAspectRatio and currentSubtitleSize. Each
        // alias and its original are therefore one object, and a change made through either name
        // shows under both.
        this.aspectRatioText = currentAspectRatio;
        this.subtitleSizeText = currentSubtitleSize;
        this.currentDefaultLanguage = currentDefaultLanguage;
        this.searchToggle = searchToggle;
        this.downloadsOptionsLayout = downloadsOptionsLayout;
        this.report = report;
        this.streaming = streaming;
        this.player = player;
        this.suggestions = suggestions;
        this.search = search;
        this.privacy = privacy;
        this.searchHistory = searchHistory;
        this.subtitleSize = subtitleSize;
        this.extensionsSwitch = extensionsSwitch;
        this.notificationsSwitch = notificationsSwitch;
        this.share = share;
        this.terms = terms;
        this.wifiSwitch = wifiSwitch;
    }

    /**
     * The boolean that setVariable returns is dropped, so the caller of setActionHandler cannot
     * tell from here whether id 3 was accepted.
     */
    public void setActionHandler(ActionHandler actionHandler) {
        setVariable(3, actionHandler);
    }
}
