/*
 * Turns the injected AdSettings into an ApiService through ApiClient.serviceWithSettings, fetching
 * the settings from their provider on each call and rejecting a null service through Dagger's
 * check.
 */
package app.di3;

import api.ApiClient;
import api.ApiService;
import dagger.internal.Preconditions;
import app.settings.AdSettings;

public final class ServiceLocatorProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<AdSettings> adapterProvider;
   public final AppProvidersModule module;

   public ServiceLocatorProvider(AppProvidersModule module, javax.inject.Provider<AdSettings> adapterProvider) {
      this.module = module;
      this.adapterProvider = adapterProvider;
   }

   @Override
   public final Object get() {
      AdSettings settings = adapterProvider.get();
      ApiService service = ApiClient.serviceWithSettings(settings);
      Preconditions.checkNotNullFromProvides(service);
      return service;
   }
}
