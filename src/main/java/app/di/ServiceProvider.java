/*
 * Dagger factory with two bindings chosen by id: id 0 returns the shared work context from a
 * static field and rejects null, and any other id creates a new AdEventListener bound to the
 * AppProvidersModule instance this factory holds.
 */
package app.di;

import subtitles.SubtitleChoiceListener;

import dagger.internal.Preconditions;

import dispatch.PaymentsAppContext;

import scheduling.WorkContext;
import app.di3.AdEventListener;
import app.di3.AppProvidersModule;

public final class ServiceProvider implements dagger.internal.Factory {
    public final int id;
    public final Object module;

    public ServiceProvider(Object module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                ((SubtitleChoiceListener) this.module).getClass();
                WorkContext work = PaymentsAppContext.work;
                Preconditions.checkNotNullFromProvides(work);
                return work;
            default:
                AppProvidersModule appProvidersModule = (AppProvidersModule) this.module;
                // getClass only makes a null module throw NullPointerException here before it is
                // passed to the listener.
                appProvidersModule.getClass();
                return new AdEventListener(appProvidersModule);
        }
    }
}
