/*
 * Provides a new SettingsManager on each get call. After construction, its preferences field is
 * set to the app's "Preferences" file and its editor field to an editor on that file.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import mb.SettingsManager;

public final class SettingsManagerProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public SettingsManagerProvider(
			AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public SettingsManager get() {
		Application app = applicationProvider.get();
		module.getClass();
		SharedPreferences prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		SettingsManager settingsManager = new SettingsManager();
		settingsManager.preferences = prefs;
		// The editor is taken from the same SharedPreferences object stored in preferences, so
		// writes through it change what preferences reads.
		settingsManager.editor = prefs.edit();
		return settingsManager;
	}
}
