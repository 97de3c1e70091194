package app.di3;

import api.ApiClient;
import api.ApiService;
import com.ibm.icu.util.m_2;
import java.util.ArrayList;

public final class ServiceRegistryProvider implements mp.e_2 {
   public final AppProvidersModule module;

   public ServiceRegistryProvider(AppProvidersModule module) {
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
         // Built after the interceptor is added, so the new client includes logging.
         jw.y_2 client = new jw.y_2(clientBuilder);
         qz.z_2.b_2 serviceBuilder = ApiClient.serviceBuilder;
         serviceBuilder.b = client;
         ApiClient.retrofit = ApiClient.retrofitBuilder.d();
      }
      // Read from serviceRetrofit whether or not the setup branch ran.
      ApiService service = ApiClient.serviceRetrofit.b(ApiService.class);
      m_2.e(service);
      return service;
   }
}
