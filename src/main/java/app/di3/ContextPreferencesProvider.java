package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.ui.handlers.GenreAdapter;

import com.ibm.icu.util.m_2;

/**
 * Provider that picks what to create by its id.
 */
public final class ContextPreferencesProvider implements mp.e_2 {
	public final int id;
	public final AppProvidersModule module;
	/**
	 * This provider has a raw type. Its result is cast to Application, so a provider of anything
	 * else throws ClassCastException.
	 */
	public final kr.a_2 applicationProvider;

	public ContextPreferencesProvider(
			AppProvidersModule module, kr.a_2 applicationProvider, int id) {
		this.id = id;
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public Object get() {
		// Id 0 builds a GenreAdapter on the application context. Any other id, including negative
		// ones, returns the "Preferences" file itself.
		switch (id) {
			case 0:
			{
				Application app = (Application) applicationProvider.get();
				module.getClass();
				Context context = app.getApplicationContext();

				AppProvidersModule.createPreferencesHelper(app);
				return new GenreAdapter(context);
			}
			default:
			{
				Application app = (Application) applicationProvider.get();
				module.getClass();
				SharedPreferences preferences = app.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
				m_2.e(preferences);
				return preferences;
			}
		}
	}
}
