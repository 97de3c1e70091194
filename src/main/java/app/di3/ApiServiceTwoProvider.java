package app.di3;

import api.ApiClient;
import api.ApiService;

/** The API service (shared logging client, no stored token). */
public final class ApiServiceTwoProvider implements dagger.internal.Factory<ApiService> {
	public final AppProvidersModule module;

	public ApiServiceTwoProvider(AppProvidersModule module) {
		this.module = module;
	}

	@Override
	public ApiService get() {
		return ApiClient.getService();
	}
}
