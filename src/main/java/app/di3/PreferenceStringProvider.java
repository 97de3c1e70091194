package app.di3;

import android.app.Application;
import android.content.Context;
import com.ibm.icu.util.m_2;
import keys.PreferenceKeys;

public final class PreferenceStringProvider implements mp.e_2 {
   public final kr.a_2<Application> applicationProvider;
   public final AppProvidersModule module;

   public PreferenceStringProvider(AppProvidersModule module, kr.a_2<Application> applicationProvider) {
      this.module = module;
      this.applicationProvider = applicationProvider;
   }

   @Override
   public final Object get() {
      Context context = applicationProvider.get();
      // Mode 0 is private. When the key is missing, the fallback is the text of defaultValue()
      // compared with itself, so "true" when it returns equal values.
      String value = context.getSharedPreferences("Preferences", 0)
         .getString(PreferenceKeys.preferenceKey(), String.valueOf(AppProvidersModule.defaultValue().equals(AppProvidersModule.defaultValue())));
      m_2.e(value);
      return value;
   }
}
