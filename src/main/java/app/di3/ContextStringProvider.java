/*
 * Supplies a String read from the injected Application on each call.
 */
package app.di3;

import android.app.Application;

/** The application package name. */
public final class ContextStringProvider implements dagger.internal.Factory<String> {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public ContextStringProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public String get() {
		// Read fresh on each call with no caching, so it follows whatever Application the provider
		// returns.
		return applicationProvider.get().getPackageName();
	}
}
