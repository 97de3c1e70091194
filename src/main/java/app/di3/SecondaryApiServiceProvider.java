package app.di3;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import api.ApiService;

import com.ibm.icu.util.m_2;

import jw.y_2;

import qz.z_2;

import services.SecondaryApiClient;
import services.SecondaryInterceptor;

/**
 * Built the same way as ApiServiceProvider, but from SecondaryApiClient's client and Retrofit.
 * SecondaryInterceptor is added instead of logging.
 */
public final class SecondaryApiServiceProvider implements mp.e_2 {
	public final AppProvidersModule module;

	public SecondaryApiServiceProvider(AppProvidersModule module) {
		this.module = module;
	}

	@Override
	public ApiService get() {
		module.getClass();

		y_2.a_2 clientBuilder = SecondaryApiClient.httpClient.b();
		clientBuilder.a(new SecondaryInterceptor());

		TimeUnit seconds = TimeUnit.SECONDS;
		clientBuilder.c(60L, seconds);
		clientBuilder.d(60L, seconds);
		clientBuilder.e(60L, seconds);

		y_2 client = new y_2(clientBuilder);

		z_2 baseRetrofit = SecondaryApiClient.retrofit;
		// Throws NullPointerException if SecondaryApiClient.retrofit is null.
		Objects.requireNonNull(baseRetrofit);
		z_2.b_2 adapterBuilder = new z_2.b_2(baseRetrofit);
		adapterBuilder.b = client;

		z_2 retrofit = adapterBuilder.d();

		ApiService service = retrofit.b(ApiService.class);
		m_2.e(service);
		return service;
	}
}
