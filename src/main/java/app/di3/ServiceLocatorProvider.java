package app.di3;

import api.ApiClient;
import api.ApiService;
import com.ibm.icu.util.m_2;
import prefs.AdSettings;

public final class ServiceLocatorProvider implements mp.e_2 {
   public final kr.a_2<AdSettings> adapterProvider;
   public final AppProvidersModule module;

   public ServiceLocatorProvider(AppProvidersModule module, kr.a_2<AdSettings> adapterProvider) {
      this.module = module;
      this.adapterProvider = adapterProvider;
   }

   @Override
   public final Object get() {
      AdSettings settings = adapterProvider.get();
      // Built from whatever AdSettings the provider returns at call time, so later settings need a
      // new get().
      ApiService service = (ApiService) ApiClient.serviceWithSettings(settings);
      m_2.e(service);
      return service;
   }
}
