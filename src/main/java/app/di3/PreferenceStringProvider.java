/*
 * Returns the string stored under PreferenceKeys.preferenceKey() in the "Preferences" file, the
 * same key FirstRunProvider compares.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import keys.PreferenceKeys;

public final class PreferenceStringProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<Application> applicationProvider;
   public final AppProvidersModule module;

   public PreferenceStringProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }

   @Override
   public final Object get() {
      Context context = applicationProvider.get();
      // With nothing stored, the default is String.valueOf of defaultValue() compared with itself,
      // giving "true" for a non-null value; a null defaultValue() throws before the read.
      String value = context.getSharedPreferences("Preferences", 0)
         .getString(PreferenceKeys.preferenceKey(), String.valueOf(AppProvidersModule.defaultValue().equals(AppProvidersModule.defaultValue())));
      // Dagger's check throws rather than injecting a null string.
      Preconditions.checkNotNullFromProvides(value);
      return value;
   }
}
