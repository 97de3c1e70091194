package app.listeners;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * The one resume point that a history observer follows. Observing a new one first removes the
 * observer of the last, so each history emission leaves a single resume observer.
 */
public final class ResumeSource {
    private LiveData source;
    private Observer observer;

    @SuppressWarnings("unchecked")
    public <T> void observe(LiveData<T> source, LifecycleOwner owner, Observer<T> observer) {
        if (this.source != null) {
            this.source.removeObserver(this.observer);
        }
        this.source = source;
        this.observer = observer;
        source.observe(owner, observer);
    }
}
