package app.util3;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * Display state shared by the grid and card adapters: whether cards use the card style or layout,
 * and whether images are hidden. Adapters set the flags from the settings when they create holders.
 */
public final class CastViewModel extends BaseObservable {

    public final Flag cardMode = new Flag();
    public final Flag cardStyle = new Flag();
    public final Flag cardStyleEnabled = new Flag();
    public final Flag layoutState = new Flag();
    public final ObservableField<Boolean> hideImages = new ObservableField<>(false);

    /** A boolean observable whose current value can also be read as a field. */
    public static final class Flag extends ObservableField<Boolean> {
        public Boolean value;

        @Override
        public void set(Boolean value) {
            this.value = value;
            super.set(value);
        }

        public void setValue(Boolean value) {
            set(value);
        }
    }
}
