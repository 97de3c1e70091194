/*
 * Dagger factory that returns a new, empty ConfigStore on every get() and needs nothing else to
 * build it.
 */
package app.di3;

import app.dialogs.ConfigStore;

public final class SplashConfigProvider implements dagger.internal.Factory<ConfigStore> {
	public final AppProvidersModule module;

	public SplashConfigProvider(AppProvidersModule module) {
		this.module = module;
	}

	@Override
	public ConfigStore get() {
		return new ConfigStore();
	}
}
