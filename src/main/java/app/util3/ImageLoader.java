package app.util3;

import androidx.databinding.ObservableField;

/** Whether the home rows show images; the home screen sets it from the settings. */
public final class ImageLoader {
    public final ObservableField<Boolean> enabled = new ObservableField<>(true);
}
