/*
 * Hands out a new OkHttpClient with OkHttp's default settings on every call, separate from the
 * clients in NetworkClients and ApiClient.
 */
package app.di3;

import okhttp3.OkHttpClient;

public final class HttpClientProvider implements dagger.internal.Factory {
   public final AppProvidersModule module;

   public HttpClientProvider(AppProvidersModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      return new OkHttpClient();
   }
}
