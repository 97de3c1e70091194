/*
 * Dagger factory whose id selects one of three bindings: id 0 returns the main-thread context held
 * in a static field, id 1 wraps a Function1 taken from a provider stored in the module slot, and
 * any other id builds a new UserProfilesAdapter around a fresh ActionHandler. For ids 1 and above
 * each get() call creates a new object.
 */
package app.di;

import subtitles.SubtitleChoiceListener;

import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

import callbacks.FunctionHolder;

import dispatch.MainContext;
import dispatch.PaymentsAppContext;

import mainthread.MainContextLoader;

import app.di3.AppProvidersModule;
import scheduling.ComputeContext;
import com.milevan.ui.users.UserProfilesAdapter;
import actions.ActionHandler;

public final class MixedProvider implements dagger.internal.Factory {
    public final int id;
    public final Object module;

    public MixedProvider(Object module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        Object module = this.module;
        switch (this.id) {
            case 0:
                ((SubtitleChoiceListener) module).getClass();
                // Reading this static field loads PaymentsAppContext before the main context is
                // read; the value itself is not returned.
                ComputeContext compute = PaymentsAppContext.compute;
                MainContext main = MainContextLoader.main;
                Preconditions.checkNotNullFromProvides(main);
                return main;
            case 1:
                // For id 1 the module slot holds a javax.inject.Provider rather than a module, and
                // the function is obtained through it on each get().
                Function1 function1 = (Function1) ((javax.inject.Provider) module).get();
                return new FunctionHolder(function1);
            default:
                ((AppProvidersModule) module).getClass();
                return new UserProfilesAdapter(new ActionHandler());
        }
    }
}
