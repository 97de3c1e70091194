/*
 * Produces a PreferencesManager wired to an editor of the app's private "Preferences" file.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import prefs.PreferencesManager;

public final class PreferenceEditorProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<Application> applicationProvider;
   public final AppProvidersModule module;

   public PreferenceEditorProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }

   @Override
   public final Object get() {
      Context context = applicationProvider.get();
      SharedPreferences sharedPreferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
      PreferencesManager manager = new PreferencesManager(0);
      // The editor goes straight into the public field after construction, so the manager has none
      // before this line; each call opens a new editor, whose changes reach the file only once
      // applied or committed.
      manager.editor = sharedPreferences.edit();
      return manager;
   }
}
