package app.di3;

import android.app.Application;

import appsettings.AppPreferences;

/**
 * Each call returns a new AppPreferences over the "Preferences" file. Instances share stored
 * values, not objects.
 */
public final class PreferencesHelperProvider implements mp.e_2 {
	public final AppProvidersModule module;
	public final kr.a_2<Application> applicationProvider;

	public PreferencesHelperProvider(
			AppProvidersModule module, kr.a_2<Application> applicationProvider) {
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
