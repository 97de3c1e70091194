/*
 * Provides a SharedPreferences.Editor on the app's private "Preferences" file, creating a new
 * editor on every get call.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class SharedPrefsEditorProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public SharedPrefsEditorProvider(
			AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public SharedPreferences.Editor get() {
		Application app = applicationProvider.get();
		module.getClass();
		SharedPreferences prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		// Changes made through this editor are held back until apply or commit is called on it.
		SharedPreferences.Editor editor = prefs.edit();
		Preconditions.checkNotNullFromProvides(editor);
		return editor;
	}
}
