package app.di3;

import api.ApiService;
import com.ibm.icu.util.m_2;
import java.util.concurrent.TimeUnit;
import network.ClientInterceptor;
import network.NetworkClients;

/**
 * Builds a separate client with an extra interceptor and 60-second timeouts. Each call creates a
 * new client and Retrofit.
 */
public final class ApiServiceProvider2 implements mp.e_2 {
   public final AppProvidersModule module;

   public ApiServiceProvider2(AppProvidersModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      jw.y_2.a_2 clientBuilder = NetworkClients.httpClient.b();
      clientBuilder.a(new ClientInterceptor());
      TimeUnit unit = TimeUnit.SECONDS;
      clientBuilder.c(60L, unit);
      clientBuilder.d(60L, unit);
      clientBuilder.e(60L, unit);
      jw.y_2 client = new jw.y_2(clientBuilder);
      // NetworkClients.retrofit is only used as a template and is never reassigned here.
      qz.z_2 retrofit = NetworkClients.retrofit;
      qz.z_2.b_2 retrofitBuilder = new qz.z_2.b_2(retrofit);
      retrofitBuilder.b = client;
      ApiService service = retrofitBuilder.d().b(ApiService.class);
      m_2.e(service);
      return service;
   }
}
