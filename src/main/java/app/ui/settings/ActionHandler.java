package app.ui.settings;

import androidx.databinding.ObservableField;

/** The settings tab's bound state: the downloads options show when logged in or premium. */
public class ActionHandler {
    public final ObservableField<Boolean> isLoggedIn = new ObservableField<>(false);
    public final ObservableField<Boolean> isPremium = new ObservableField<>(false);
}
