/*
 * A Dagger factory chosen by kind. Kind 0 wraps the map from the source Provider in a new
 * ViewModelFactory on every get, and any other kind returns a new ActionHandler and ignores
 * source.
 */
package app.viewmodel;

import actions.ActionHandler;

import dagger.internal.Factory;

import java.util.Map;

public final class ViewModelCreatorProvider implements Factory {

    public final int kind;
    public final Object source;

    public ViewModelCreatorProvider(Object source,int kind) {
        this.kind = kind;
        this.source = source;
    }

    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ViewModelFactory((Map) ((javax.inject.Provider) source).get());
            default: {
                return new ActionHandler();
            }
        }
    }

}
