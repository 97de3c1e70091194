/*
 * Dagger factory that returns a newly constructed StateFactory on every get(), so users of this
 * binding never share an instance through it.
 */
package app.di3;

import android.app.Application;

/** The per-class state cache. */
public final class StateProvider implements dagger.internal.Factory<app.state.StateFactory> {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public StateProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public app.state.StateFactory get() {
		return new app.state.StateFactory();
	}
}
