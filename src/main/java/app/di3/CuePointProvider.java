/*
 * Provides the "cuepoint" string from the app's "Preferences" file. When that key is absent, it
 * falls back to the value SC.b returns for AppConfig.encodedDefault.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.stringcare.library.SC;

import dagger.internal.Preconditions;

import app.util3.AppConfig;

public final class CuePointProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public CuePointProvider(
			AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public String get() {
		Application app = applicationProvider.get();
		module.getClass();
		SharedPreferences prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		// The default is computed on every call, even when a stored value exists.
		String defaultValue = SC.b(AppConfig.encodedDefault);
		String result = prefs.getString("cuepoint", defaultValue);
		// Throws NullPointerException when the result is null, for example when the key is missing
		// and the default is null.
		Preconditions.checkNotNullFromProvides(result);
		return result;
	}
}
