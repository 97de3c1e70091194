/*
 * Builds the app preferences from the application through the module's static helper.
 */
package app.di3;

import android.app.Application;

/** The app preferences on the "Preferences" file. */
public final class AppPreferencesProvider implements dagger.internal.Factory<prefs.AppPreferences> {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public AppPreferencesProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public prefs.AppPreferences get() {
		// The application is fetched from its provider on each call, and the helper is reached
		// through the class instead of the stored module.
		return AppProvidersModule.createPreferencesHelper(applicationProvider.get());
	}
}
