/*
 * Provides a NetworkMonitor on each get call. It is built from a fresh AppPreferences helper over
 * the "Preferences" file and from the application context rather than the Application itself.
 */
package app.di3;

import android.app.Application;
import android.content.Context;

import prefs.AppPreferences;

import connectivity.NetworkMonitor;

public final class ProfileStoreProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public ProfileStoreProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public NetworkMonitor get() {
		Application app = applicationProvider.get();
		module.getClass();
		AppPreferences preferences = AppProvidersModule.createPreferencesHelper(app);
		Context context = app.getApplicationContext();
		return new NetworkMonitor(preferences, context);
	}
}
