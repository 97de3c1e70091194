/*
 * Dagger factory that returns a new AdLoader from every get call, after module.getClass() checks
 * module for null.
 */
package app.di3;

import app.ref.AdLoader;

public final class AdLoaderProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;

	public AdLoaderProvider(AppProvidersModule module) {
		this.module = module;
	}

	@Override
	public AdLoader get() {
		module.getClass();
		return new AdLoader();
	}
}
