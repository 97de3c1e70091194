package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** Marks the implementing class as a viewbinding object. */
public interface RootBinding {

    /** Returns the root view of this binding. */
    @NonNull
    View getRoot();
}
