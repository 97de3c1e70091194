/*
 * Dagger factory that returns a new StateFactory from every get call, after module.getClass()
 * checks module for null.
 */
package app.di3;

import app.state.StateFactory;

public final class StateFactoryProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;

	public StateFactoryProvider(AppProvidersModule module) {
		this.module = module;
	}

	@Override
	public StateFactory get() {
		module.getClass();
		return new StateFactory();
	}
}
