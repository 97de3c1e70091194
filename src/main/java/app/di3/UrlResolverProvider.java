/*
 * Dagger factory that wraps the current Application in a new UrlResolver on each get(). The
 * Application is resolved through its provider only when a resolver is requested.
 */
package app.di3;

import android.app.Application;

/** Resolves the API base URL and keys for the app context. */
public final class UrlResolverProvider implements dagger.internal.Factory<app.resolver.UrlResolver> {
	public final AppProvidersModule module;
	public final javax.inject.Provider<Application> applicationProvider;

	public UrlResolverProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public app.resolver.UrlResolver get() {
		return new app.resolver.UrlResolver(applicationProvider.get());
	}
}
