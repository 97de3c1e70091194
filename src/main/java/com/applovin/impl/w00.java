package com.applovin.impl;

import app.home.ui.HomeFragment2;
import app.home.ui.ListBadgeObserver;
import io.reactivex.functions.Consumer;

/** Merged app callback: Consumer<Object> of one screen, picked by kind. Only the home's kind is wired here. */
public final class w00 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public w00(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 2 && target instanceof HomeFragment2) {
            HomeFragment2 fragment = (HomeFragment2) target;
            new ListBadgeObserver(fragment, 0).onChanged(value);
            return;
        }
        throw new IllegalStateException("kind " + kind + " of " + target.getClass().getName() + " is handled by its own screen");
    }
}
