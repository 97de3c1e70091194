/*
 * Supplies AdSettings by handing off to a new PreferencesWrapperProvider built from the same
 * module and application provider.
 */
package app.di3;

import android.app.Application;

/** The ad and account settings (same file as PreferencesWrapperProvider). */
public final class AdSettingsProvider implements dagger.internal.Factory<app.settings.AdSettings> {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public AdSettingsProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public app.settings.AdSettings get() {
		// A new delegate is built on each call, so whether callers share one instance depends on
		// that provider's get.
		return new PreferencesWrapperProvider(module, applicationProvider).get();
	}
}
