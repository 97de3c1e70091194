/*
 * Dagger factory that wraps the AdRequest from adControllerProvider in a new VideoAdController on
 * each get call; module.getClass() throws NullPointerException if module is null.
 */
package app.di3;

import adsession.AdRequest;

public final class AdControllerProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;
	public final javax.inject.Provider<AdRequest> adControllerProvider;

	public AdControllerProvider(
			AppProvidersModule module, javax.inject.Provider<AdRequest> adControllerProvider) {
		this.module = module;
		this.adControllerProvider = adControllerProvider;
	}

	@Override
	public VideoAdController get() {
		AdRequest handler = adControllerProvider.get();
		module.getClass();
		return new VideoAdController(handler);
	}
}
