package app.di3;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import api.ApiService;

import com.ibm.icu.util.m_2;

import jw.y_2;

import qz.z_2;

import services.TertiaryApiClient;
import services.TertiaryInterceptor;

/**
 * Built the same way as ApiServiceProvider, but from TertiaryApiClient's client and Retrofit.
 * TertiaryInterceptor is added instead of logging.
 */
public final class TertiaryApiServiceProvider implements mp.e_2 {
	public final AppProvidersModule module;

	public TertiaryApiServiceProvider(AppProvidersModule module) {
		this.module = module;
	}

	@Override
	public ApiService get() {
		module.getClass();

		y_2.a_2 clientBuilder = TertiaryApiClient.httpClient.b();
		clientBuilder.a(new TertiaryInterceptor());

		TimeUnit seconds = TimeUnit.SECONDS;
		clientBuilder.c(60L, seconds);
		clientBuilder.d(60L, seconds);
		clientBuilder.e(60L, seconds);

		y_2 client = new y_2(clientBuilder);

		z_2 baseRetrofit = TertiaryApiClient.retrofit;
		// Throws NullPointerException if TertiaryApiClient.retrofit is null.
		Objects.requireNonNull(baseRetrofit);
		z_2.b_2 adapterBuilder = new z_2.b_2(baseRetrofit);
		adapterBuilder.b = client;

		z_2 retrofit = adapterBuilder.d();

		ApiService service = retrofit.b(ApiService.class);
		m_2.e(service);
		return service;
	}
}
