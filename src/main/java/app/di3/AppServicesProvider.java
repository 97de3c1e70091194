package app.di3;

import api.ApiClient;
import api.ApiService;
import com.ibm.icu.util.m_2;

/**
 * Returns the API client's default service. No client setup happens here.
 */
public final class AppServicesProvider implements mp.e_2 {
   public final AppProvidersModule module;

   public AppServicesProvider(AppProvidersModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      ApiService service = (ApiService) ApiClient.defaultService();
      m_2.e(service);
      return service;
   }
}
