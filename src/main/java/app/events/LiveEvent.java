package app.events;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** A LiveData for one-off events: each value set is delivered once, not again on re-subscription. */
public class LiveEvent<T> extends MutableLiveData<T> {

    private boolean pending;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            if (pending) {
                pending = false;
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        pending = true;
        super.setValue(value);
    }
}
