package app.listeners;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * The one LiveData that a listener follows at a time, such as a history observer's resume point or
 * a sort spinner's list. Observing a new one first removes the observer of the last, so repeated
 * emissions or picks leave a single observer.
 */
public final class FollowedSource {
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
