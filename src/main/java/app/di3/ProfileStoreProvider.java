package app.di3;

import android.app.Application;
import android.content.Context;

import appsettings.AppPreferences;

import connectivity.NetworkMonitor;

/**
 * Builds a NetworkMonitor from a new AppPreferences and the application context. That context
 * outlives any single activity.
 */
public final class ProfileStoreProvider implements mp.e_2 {
	public final AppProvidersModule module;
	public final kr.a_2<Application> applicationProvider;

	public ProfileStoreProvider(AppProvidersModule module, kr.a_2<Application> applicationProvider) {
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
