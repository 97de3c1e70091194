package app.di3;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Builds the remote config object with fixed settings. Each call creates a new settings object and
 * applies it again to the same config.
 */
public final class RemoteConfigProvider implements mp.e_2 {
   public final AppProvidersModule module;

   public RemoteConfigProvider(AppProvidersModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      FirebaseRemoteConfig config = FirebaseApp.d().b(RemoteConfigComponent.class).c();
      FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
      builder.a(1000L);
      builder.a = 20L;
      FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(builder);
      // Applies the settings on the remote config executor.
      com.google.firebase.concurrent.s_2 applySettings = new com.google.firebase.concurrent.s_2(1, config, settings);
      // The task is not awaited, so get() can return before the new settings are in effect.
      Tasks.call(config.c, applySettings);
      return config;
   }
}
