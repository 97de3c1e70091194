/*
 * Provides a new HistoryCleaner on each get call, built over the app's private "Preferences"
 * SharedPreferences.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import managers.HistoryCleaner;

public final class SharedPrefsStoreProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public SharedPrefsStoreProvider(
			AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public HistoryCleaner get() {
		Application app = applicationProvider.get();
		module.getClass();
		SharedPreferences prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		return new HistoryCleaner(prefs);
	}
}
