/*
 * Dagger factory that builds a new HistoryCleaner on every get(). The cleaner works on the
 * application's private SharedPreferences file "Preferences", and the Application is fetched from
 * its provider at call time.
 */
package app.di3;

import android.app.Application;
import android.content.Context;

/** History cleaner on the "Preferences" file. */
public final class HistoryCleanerProvider implements dagger.internal.Factory<managers.HistoryCleaner> {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public HistoryCleanerProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public managers.HistoryCleaner get() {
		return new managers.HistoryCleaner(applicationProvider.get().getSharedPreferences("Preferences", Context.MODE_PRIVATE));
	}
}
