/*
 * Chooses what get returns from the id fixed at construction. Id 0 gives a GenreAdapter built on
 * the application context. Every other id gives the app's private "Preferences" SharedPreferences.
 * Both paths take the Application from the untyped provider and cast it.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.ui.handlers.GenreAdapter;

import dagger.internal.Preconditions;

/**
 * Provider that picks what to create by its id.
 */
public final class ContextPreferencesProvider implements dagger.internal.Factory {
	public final int id;
	public final AppProvidersModule module;
	public final javax.inject.Provider applicationProvider;

	public ContextPreferencesProvider(
			AppProvidersModule module, javax.inject.Provider applicationProvider, int id) {
		this.id = id;
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public Object get() {
		switch (id) {
			case 0:
			{
				// The provider is raw, so a value that is not an Application throws
				// ClassCastException here.
				Application app = (Application) applicationProvider.get();
				module.getClass();
				Context context = app.getApplicationContext();

				AppProvidersModule.createPreferencesHelper(app);
				return new GenreAdapter(context);
			}
			// Any id other than 0, negatives included, lands here; for example, id 1 returns the
			// SharedPreferences.
			default:
			{
				Application app = (Application) applicationProvider.get();
				module.getClass();
				SharedPreferences preferences = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
				// Throws NullPointerException if getSharedPreferences returned null.
				Preconditions.checkNotNullFromProvides(preferences);
				return preferences;
			}
		}
	}
}
