/*
 * Builds an ApiService on each get call. It derives an OkHttpClient from
 * TertiaryApiClient.httpClient, adding a new TertiaryInterceptor and 60-second connect, read and
 * write timeouts. It then rebuilds TertiaryApiClient.retrofit around that client and creates
 * ApiService from it.
 */
package app.di3;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import api.ApiService;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import services.TertiaryApiClient;
import services.TertiaryInterceptor;

public final class TertiaryApiServiceProvider implements dagger.internal.Factory {
	public final AppProvidersModule module;

	public TertiaryApiServiceProvider(AppProvidersModule module) {
		this.module = module;
	}

	@Override
	public ApiService get() {
		module.getClass();

		okhttp3.OkHttpClient.Builder clientBuilder = TertiaryApiClient.httpClient.newBuilder();
		// A new interceptor instance is added on every call, and only to the client built here,
		// since newBuilder leaves the shared client unchanged.
		clientBuilder.addInterceptor(new TertiaryInterceptor());

		TimeUnit seconds = TimeUnit.SECONDS;
		clientBuilder.connectTimeout(60L, seconds);
		clientBuilder.readTimeout(60L, seconds);
		clientBuilder.writeTimeout(60L, seconds);

		OkHttpClient client = clientBuilder.build();

		Retrofit baseRetrofit = TertiaryApiClient.retrofit;
		// Throws NullPointerException before any service is created if TertiaryApiClient.retrofit
		// is null.
		Objects.requireNonNull(baseRetrofit);
		retrofit2.Retrofit.Builder adapterBuilder = baseRetrofit.newBuilder();
		adapterBuilder.client(client);

		Retrofit retrofit = adapterBuilder.build();

		ApiService service = retrofit.create(ApiService.class);
		// Throws NullPointerException if create returned null.
		Preconditions.checkNotNullFromProvides(service);
		return service;
	}
}
