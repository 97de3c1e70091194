/*
 * Dagger factory that returns a new CastViewModel from every get call, after module.getClass()
 * checks module for null.
 */
package app.di3;

import app.util3.CastViewModel;

public final class CastViewModelProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;

	public CastViewModelProvider(AppProvidersModule module, int id) {
		this.module = module;
	}

	@Override
	public CastViewModel get() {
		module.getClass();
		return new CastViewModel();
	}
}
