/*
 * Wraps the app's private "Preferences" SharedPreferences in a new PreferenceStore on each call;
 * Android returns one shared instance per file name within a process, so these stores see one
 * another's writes.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import prefs.PreferenceStore;

public final class PreferenceStoreProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<Application> applicationProvider;
   public final AppProvidersModule module;

   public PreferenceStoreProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }

   @Override
   public final Object get() {
      Context context = applicationProvider.get();
      return new PreferenceStore(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
   }
}
