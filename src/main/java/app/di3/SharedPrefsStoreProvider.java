package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import appsettings.HistoryCleaner;

/**
 * Wraps the private "Preferences" file, the same one the other providers here use, in a new
 * HistoryCleaner on every call.
 */
public final class SharedPrefsStoreProvider implements mp.e_2 {
	public final AppProvidersModule module;
	public final kr.a_2<Application> applicationProvider;

	public SharedPrefsStoreProvider(
			AppProvidersModule module, kr.a_2<Application> applicationProvider) {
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
