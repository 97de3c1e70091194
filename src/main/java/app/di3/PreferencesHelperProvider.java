/*
 * Provides an AppPreferences helper on each get call by delegating to
 * AppProvidersModule.createPreferencesHelper. That method attaches the "Preferences"
 * SharedPreferences and an editor on them.
 */
package app.di3;

import android.app.Application;

import prefs.AppPreferences;

public final class PreferencesHelperProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public PreferencesHelperProvider(
			AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public AppPreferences get() {
		Application app = applicationProvider.get();
		module.getClass();
		return AppProvidersModule.createPreferencesHelper(app);
	}
}
