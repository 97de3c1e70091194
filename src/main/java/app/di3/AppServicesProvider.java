/*
 * Supplies the ApiService returned by ApiClient.defaultService(), with Dagger's null check in
 * place of handing out null.
 */
package app.di3;

import api.ApiClient;
import api.ApiService;
import dagger.internal.Preconditions;

public final class AppServicesProvider implements dagger.internal.Factory {
   public final AppProvidersModule module;

   public AppServicesProvider(AppProvidersModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      ApiService service = ApiClient.defaultService();
      Preconditions.checkNotNullFromProvides(service);
      return service;
   }
}
