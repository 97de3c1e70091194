/*
 * Dagger factory that picks its binding by the id given at construction: id 0 turns a Boolean from
 * the injected provider into an analytics mode, and every other id returns the application's
 * package name. The module is only cast and checked with getClass, so a module of the wrong type
 * fails with ClassCastException when get() runs.
 */
package app.di;

import android.app.Application;

import dagger.internal.Preconditions;

import analytics.AnalyticsConfig;
import app.di3.AppProvidersModule;
import timber.log.Timber;

public final class ContextProvider implements dagger.internal.Factory {
    public final int id;
    public final Object module;
    public final javax.inject.Provider provider;

    public ContextProvider(Object module, javax.inject.Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object module = this.module;
        javax.inject.Provider provider = this.provider;
        switch (this.id) {
            case 0:
                // Unboxing throws NullPointerException if the provider yields null instead of a
                // Boolean.
                boolean booleanValue = ((Boolean) provider.get()).booleanValue();
                ((ShowAdapter) module).getClass();
                return booleanValue ? AnalyticsConfig.Mode.ON : AnalyticsConfig.Mode.OFF;
            default:
                Application application = (Application) provider.get();
                ((AppProvidersModule) module).getClass();
                // The package name is logged at debug level, then read again below for the return
                // value.
                Timber.d("%s", application.getPackageName());
                String packageName = application.getPackageName();
                // Dagger's check throws if the package name is null, so this branch never hands
                // null to its consumers.
                Preconditions.checkNotNullFromProvides(packageName);
                return packageName;
        }
    }
}
