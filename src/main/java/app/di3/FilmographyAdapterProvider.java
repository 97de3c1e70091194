/*
 * Assembles a FilmographyAdapter from the application context, a preferences helper made from the
 * Application, and a CastViewModel; each call creates a new adapter and a new CastViewModel.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import app.ui.media.FilmographyAdapter;
import app.util3.CastViewModel;
import prefs.AppPreferences;

public final class FilmographyAdapterProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<Application> applicationProvider;
   public final AppProvidersModule module;

   public FilmographyAdapterProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }

   @Override
   public final Object get() {
      Application application = applicationProvider.get();
      Context applicationContext = application.getApplicationContext();
      CastViewModel castViewModel = new CastViewModel();
      // createPreferencesHelper is static, so it is called on AppProvidersModule directly and does
      // not go through the module field.
      AppPreferences preferences = AppProvidersModule.createPreferencesHelper(application);
      return new FilmographyAdapter(applicationContext, preferences, castViewModel);
   }
}
