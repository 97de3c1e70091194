/*
 * Holds bindable view state, namely visibility, title, loading and whether suggestions exist.
 * These start as true, "", false and false.
 */
package app.util3;

import android.database.Observable;

import androidx.databinding.ObservableField;

public final class UiState extends Observable {
    public final ObservableField<Boolean> visible;
    public final ObservableField<String> title;
    public final ObservableField<Boolean> loading;
    public final ObservableField<Boolean> hasSuggestions = new ObservableField<>(Boolean.FALSE);

    public UiState() {
        new ObservableField<>(Boolean.TRUE);
        new ObservableField<>(Boolean.TRUE);
        visible = new ObservableField<>(Boolean.TRUE);
        title = new ObservableField<>("");
        loading = new ObservableField<>(Boolean.FALSE);
    }
}
