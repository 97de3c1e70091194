/*
 * Reads one string from the app's private "Preferences" file and compares it with
 * AppProvidersModule.expectedValue() to yield a Boolean.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import keys.PreferenceKeys;

public final class FirstRunProvider implements dagger.internal.Factory {
   public final javax.inject.Provider<Application> applicationProvider;
   public final AppProvidersModule module;

   public FirstRunProvider(AppProvidersModule module, javax.inject.Provider<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }

   // True when the stored preference differs from the expected value.
   @Override
   public final Object get() {
      // Mode 0 is Context.MODE_PRIVATE, and the same file and key are read by
      // PreferenceStringProvider.
      Context context = applicationProvider.get();
      // With no stored value, the default is String.valueOf of expectedValue() compared with
      // itself, i.e. "true" for a non-null value; get() then returns true unless expectedValue()
      // is itself "true".
      return !context.getSharedPreferences("Preferences", 0)
         .getString(PreferenceKeys.preferenceKey(), String.valueOf(AppProvidersModule.expectedValue().equals(AppProvidersModule.expectedValue())))
         .equals(AppProvidersModule.expectedValue());
   }
}
