package com.applovin.impl;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Merged app lambda: the error consumer of a home dialog task (logs the failure). */
public final class TaskErrorLogger implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable);
    }
}
