/*
 * Lazily builds ApiClient.secondaryRetrofit and returns an ApiService from it. Setup runs only
 * while the shared ApiClient.clientBuilder lacks the logging interceptor; it then adds that
 * interceptor and an ExtraInterceptor, builds a client, and builds secondaryRetrofit from
 * ApiClient.secondaryBuilder.
 */
package app.di3;

import api.ApiClient;
import api.ApiService;
import dagger.internal.Preconditions;
import java.util.ArrayList;
import network.ExtraInterceptor;

public final class ServiceRegistryTwoProvider implements dagger.internal.Factory {
   public final AppProvidersModule module;

   public ServiceRegistryTwoProvider(AppProvidersModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      // This is the same static builder ServiceRegistryProvider checks and changes, so whichever
      // provider adds the logging interceptor first decides whether the other one's setup branch
      // runs.
      okhttp3.OkHttpClient.Builder clientBuilder = ApiClient.clientBuilder;
      java.util.List interceptors = clientBuilder.interceptors();
      okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = ApiClient.loggingInterceptor;
      // The logging interceptor is only added once; its presence marks the clients as set up.
      if (!interceptors.contains(loggingInterceptor)) {
         clientBuilder.addInterceptor(loggingInterceptor);
         clientBuilder.b(new ExtraInterceptor(1));
         okhttp3.OkHttpClient client = clientBuilder.build();
         retrofit2.Retrofit.Builder secondaryBuilder = ApiClient.secondaryBuilder;
         secondaryBuilder.client(client);
         ApiClient.secondaryRetrofit = secondaryBuilder.build();
      }
      // When the guard is skipped, secondaryRetrofit is whatever value ApiClient already holds.
      ApiService service = ApiClient.secondaryRetrofit.create(ApiService.class);
      Preconditions.checkNotNullFromProvides(service);
      return service;
   }
}
