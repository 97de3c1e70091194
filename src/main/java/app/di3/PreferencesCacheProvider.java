/*
 * Provides a new PreferencesCache on each get call, wrapping the app's private "Preferences"
 * SharedPreferences. Other providers here open the same file.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import managers.PreferencesCache;

public final class PreferencesCacheProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public PreferencesCacheProvider(
			AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public PreferencesCache get() {
		Application app = applicationProvider.get();
		module.getClass();
		// The file is named "Preferences" and opened in MODE_PRIVATE, the same name and mode used
		// by the other providers here.
		SharedPreferences prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		return new PreferencesCache(prefs);
	}
}
