/*
 * Provides a Boolean taken from the stored profile: it builds an AppPreferences helper over the
 * "Preferences" file and tests the profile's account type.
 */
package app.di3;

import android.app.Application;

import prefs.AppPreferences;

public final class BooleanSettingProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public BooleanSettingProvider(
			AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public Boolean get() {
		Application app = applicationProvider.get();
		module.getClass();
		AppPreferences preferences = AppProvidersModule.createPreferencesHelper(app);
		int accountType = preferences.getProfile().getAccountType();
		// Only an account type of exactly 1 gives true; 0, 2 or any other value gives false.
		return accountType == 1;
	}
}
