package app.di3;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import api.ApiClient;
import api.ApiService;

import com.ibm.icu.util.m_2;

import http.LoggingInterceptor;

import jw.y_2;

import qz.z_2;

/**
 * Builds ApiService from ApiClient.clientFactory.b() and ApiClient.retrofit. It adds
 * LoggingInterceptor(1) and three 60 second limits through c, d and e.
 */
public final class ApiServiceProvider implements mp.e_2 {
	public final AppProvidersModule module;

	public ApiServiceProvider(AppProvidersModule module) {
		this.module = module;
	}

	@Override
	public ApiService get() {
		module.getClass();

		y_2.a_2 clientBuilder = ApiClient.clientFactory.b();
		clientBuilder.a(new LoggingInterceptor(1));

		TimeUnit seconds = TimeUnit.SECONDS;
		clientBuilder.c(60L, seconds);
		clientBuilder.d(60L, seconds);
		clientBuilder.e(60L, seconds);

		y_2 client = new y_2(clientBuilder);

		z_2 baseRetrofit = ApiClient.retrofit;
		// Throws NullPointerException before any building if ApiClient.retrofit is null.
		Objects.requireNonNull(baseRetrofit);
		z_2.b_2 adapterBuilder = new z_2.b_2(baseRetrofit);
		adapterBuilder.b = client;

		z_2 retrofit = adapterBuilder.d();

		ApiService service = retrofit.b(ApiService.class);
		m_2.e(service);
		return service;
	}
}
