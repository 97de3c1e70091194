/*
 * Lazily finishes setting up the static Retrofit instances in ApiClient, then returns an
 * ApiService from ApiClient.serviceRetrofit. The first call adds the logging interceptor to the
 * shared ApiClient.clientBuilder, builds a client, and stores both serviceRetrofit and retrofit;
 * later calls skip that and only create a new service proxy.
 */
package app.di3;

import api.ApiClient;
import api.ApiService;
import dagger.internal.Preconditions;
import java.util.ArrayList;

public final class ServiceRegistryProvider implements dagger.internal.Factory {
   public final AppProvidersModule module;

   public ServiceRegistryProvider(AppProvidersModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      okhttp3.OkHttpClient.Builder clientBuilder = ApiClient.clientBuilder;
      java.util.List interceptors = clientBuilder.interceptors();
      okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = ApiClient.loggingInterceptor;
      // The logging interceptor is only added once; its presence marks the clients as set up.
      if (!interceptors.contains(loggingInterceptor)) {
         // addInterceptor changes the shared static builder, so the interceptor stays on every
         // client later built from ApiClient.clientBuilder.
         clientBuilder.addInterceptor(loggingInterceptor);
         okhttp3.OkHttpClient client = clientBuilder.build();
         retrofit2.Retrofit.Builder serviceBuilder = ApiClient.serviceBuilder;
         serviceBuilder.client(client);
         ApiClient.serviceRetrofit = serviceBuilder.build();
         ApiClient.retrofit = ApiClient.retrofitBuilder.build();
      }
      // When the guard is skipped, serviceRetrofit is whatever value ApiClient already holds.
      ApiService service = ApiClient.serviceRetrofit.create(ApiService.class);
      Preconditions.checkNotNullFromProvides(service);
      return service;
   }
}
