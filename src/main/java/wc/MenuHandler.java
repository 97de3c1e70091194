package wc;

import androidx.databinding.ObservableBoolean;

/** State of the home toolbar's menu: which of its buttons the settings enable. */
public final class MenuHandler {
    public final ObservableBoolean profilesEnabled = new ObservableBoolean();
    public final ObservableBoolean notificationsEnabled = new ObservableBoolean();
}
