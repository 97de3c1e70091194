package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import appsettings.PreferencesCache;

/**
 * Wraps the "Preferences" file in a new PreferencesCache on every call. Values are shared with the
 * other providers that use that file.
 */
public final class PreferencesCacheProvider implements mp.e_2 {
	public final AppProvidersModule module;
	public final kr.a_2<Application> applicationProvider;

	public PreferencesCacheProvider(
			AppProvidersModule module, kr.a_2<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public PreferencesCache get() {
		Application app = applicationProvider.get();
		module.getClass();
		SharedPreferences prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		return new PreferencesCache(prefs);
	}
}
