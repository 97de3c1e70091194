/*
 * Builds an ApiService on every call: it derives an OkHttp client from the shared
 * NetworkClients.httpClient, adds a ClientInterceptor and 60-second connect, read and write
 * timeouts, then builds a new Retrofit from the shared NetworkClients.retrofit around that client.
 */
package app.di3;

import api.ApiService;
import dagger.internal.Preconditions;
import java.util.concurrent.TimeUnit;
import network.ClientInterceptor;
import network.NetworkClients;

public final class ApiServiceProvider2 implements dagger.internal.Factory {
   public final AppProvidersModule module;

   public ApiServiceProvider2(AppProvidersModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      // newBuilder starts from the shared client's settings, so the interceptor and timeouts added
      // below apply only to the client built here and leave NetworkClients.httpClient unchanged.
      okhttp3.OkHttpClient.Builder clientBuilder = NetworkClients.httpClient.newBuilder();
      clientBuilder.addInterceptor(new ClientInterceptor());
      TimeUnit unit = TimeUnit.SECONDS;
      clientBuilder.connectTimeout(60L, unit);
      clientBuilder.readTimeout(60L, unit);
      clientBuilder.writeTimeout(60L, unit);
      okhttp3.OkHttpClient client = clientBuilder.build();
      retrofit2.Retrofit retrofit = NetworkClients.retrofit;
      retrofit2.Retrofit.Builder retrofitBuilder = retrofit.newBuilder();
      retrofitBuilder.client(client);
      ApiService service = retrofitBuilder.build().create(ApiService.class);
      // Dagger's check throws instead of letting a null service be injected.
      Preconditions.checkNotNullFromProvides(service);
      return service;
   }
}
