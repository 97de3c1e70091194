/*
 * Builds a new UrlResolver for each request, bound to the application context of the injected
 * Application.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import app.resolver.UrlResolver;

public final class ApplicationContextProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<Application> applicationProvider;
   public final AppProvidersModule module;

   public ApplicationContextProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }

   @Override
   public final Object get() {
      Context context = applicationProvider.get();
      // The resolver gets the application-level context, which lives as long as the process rather
      // than any single screen.
      return new UrlResolver(context.getApplicationContext());
   }
}
