/*
 * Provides a new AdSettings on each get call. After construction, its preferences and editor
 * fields are set to the app's "Preferences" file and an editor on that file.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.settings.AdSettings;

public final class PreferencesWrapperProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public PreferencesWrapperProvider(
			AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public AdSettings get() {
		Application app = applicationProvider.get();
		module.getClass();
		SharedPreferences prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		// The editor comes from a second getSharedPreferences call that names the same file and
		// mode, so it edits the preferences read through prefs.
		SharedPreferences.Editor editor = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();
		AdSettings settings = new AdSettings(0);
		settings.preferences = prefs;
		settings.editor = editor;
		return settings;
	}
}
