package app.di3;

import android.app.Application;

/** The TMDB key of the stored remote settings ("" until the settings are fetched). */
public final class TmdbApiKeyProvider implements dagger.internal.Factory<String> {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public TmdbApiKeyProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public String get() {
		String key = AppProvidersModule.createPreferencesHelper(applicationProvider.get()).getSettings().getTmdbApiKey();
		return key == null ? "" : key;
	}
}
