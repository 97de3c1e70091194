package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import appsettings.SettingsManager;

/**
 * Each call returns a new SettingsManager built with no arguments.
 */
public final class SettingsManagerProvider implements mp.e_2 {
	public final AppProvidersModule module;
	public final kr.a_2<Application> applicationProvider;

	public SettingsManagerProvider(
			AppProvidersModule module, kr.a_2<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public SettingsManager get() {
		Application app = applicationProvider.get();
		module.getClass();
		SharedPreferences prefs = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		SettingsManager settingsManager = new SettingsManager();
		prefs.edit();
		return settingsManager;
	}
}
