package app.di3;

import adsession.AdRequest;

/**
 * Wraps the AdRequest from adControllerProvider in a new VideoAdController on every call.
 */
public final class AdControllerProvider implements mp.e_2 {
	public final AppProvidersModule module;
	public final kr.a_2<AdRequest> adControllerProvider;

	public AdControllerProvider(
			AppProvidersModule module, kr.a_2<AdRequest> adControllerProvider) {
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
