package app.util3;

import androidx.databinding.ObservableField;

/** The licence type the licence server returned, and whether it matches the expected one. */
public final class LicenseState {
    public final ObservableField<String> licenseType = new ObservableField<>();
    public final ObservableField<Boolean> matchesLicense = new ObservableField<>(false);
}
