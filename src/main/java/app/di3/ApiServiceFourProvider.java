package app.di3;

import api.ApiClient;
import api.ApiService;

/** The API service (shared logging client, no stored token). */
public final class ApiServiceFourProvider implements dagger.internal.Factory<ApiService> {
	public final AppProvidersModule module;

	public ApiServiceFourProvider(AppProvidersModule module) {
		this.module = module;
	}

	@Override
	public ApiService get() {
		return ApiClient.getService();
	}
}
