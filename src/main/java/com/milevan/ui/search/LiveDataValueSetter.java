/*
 * An Rx Consumer that writes each emitted value into the wrapped LiveData with setValue, so the
 * source must deliver on the main thread.
 */
package com.milevan.ui.search;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Puts each value of an Rx source into a LiveData. */
public final class LiveDataValueSetter implements Consumer<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public LiveDataValueSetter(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        // The LiveData is raw, so values of any type are accepted.
        liveData.setValue(value);
    }
}
