package app.di3;

import api.ApiClient;
import api.ApiService;
import com.ibm.icu.util.m_2;
import java.util.ArrayList;
import network.ExtraInterceptor;

public final class ServiceRegistryTwoProvider implements mp.e_2 {
   public final AppProvidersModule module;

   public ServiceRegistryTwoProvider(AppProvidersModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      jw.y_2.a_2 clientBuilder = ApiClient.clientBuilder;
      ArrayList interceptors = clientBuilder.c;
      vw.a_2 loggingInterceptor = ApiClient.loggingInterceptor;
      // The logging interceptor is only added once; its presence marks the clients as set up.
      if (!interceptors.contains(loggingInterceptor)) {
         clientBuilder.a(loggingInterceptor);
         // If ServiceRegistryProvider ran first, logging is already present, so this whole branch
         // is skipped and the extra interceptor is never added.
         clientBuilder.b(new ExtraInterceptor(1));
         jw.y_2 client = new jw.y_2(clientBuilder);
         qz.z_2.b_2 secondaryBuilder = ApiClient.secondaryBuilder;
         secondaryBuilder.b = client;
         ApiClient.retrofit = secondaryBuilder.d();
      }
      // Read from secondaryRetrofit whether or not the branch ran.
      ApiService service = ApiClient.secondaryRetrofit.b(ApiService.class);
      m_2.e(service);
      return service;
   }
}
