/*
 * Builds an ApiService on each get call. It derives an OkHttpClient from ApiClient.clientFactory,
 * adding the logging interceptor and 60-second connect, read and write timeouts. It then rebuilds
 * ApiClient.retrofit around that client and creates the ApiService interface from the result.
 */
package app.di3;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import api.ApiClient;
import api.ApiService;

import dagger.internal.Preconditions;


import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;

	public ApiServiceProvider(AppProvidersModule module) {
		this.module = module;
	}

	@Override
	public ApiService get() {
		module.getClass();

		// newBuilder starts from the shared client's settings, so the interceptor and timeouts
		// apply only to the client built here, and the shared client is left unchanged.
		okhttp3.OkHttpClient.Builder clientBuilder = ApiClient.clientFactory.newBuilder();
		clientBuilder.addInterceptor(ApiClient.loggingInterceptor);

		TimeUnit seconds = TimeUnit.SECONDS;
		clientBuilder.connectTimeout(60L, seconds);
		clientBuilder.readTimeout(60L, seconds);
		clientBuilder.writeTimeout(60L, seconds);

		OkHttpClient client = clientBuilder.build();

		Retrofit baseRetrofit = ApiClient.retrofit;
		// Throws NullPointerException before any service is created if ApiClient.retrofit is null.
		Objects.requireNonNull(baseRetrofit);
		// The new Retrofit keeps the base instance's configuration and only swaps in the client
		// built above.
		retrofit2.Retrofit.Builder adapterBuilder = baseRetrofit.newBuilder();
		adapterBuilder.client(client);

		Retrofit retrofit = adapterBuilder.build();

		ApiService service = retrofit.create(ApiService.class);
		Preconditions.checkNotNullFromProvides(service);
		return service;
	}
}
