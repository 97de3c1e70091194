package app.di3;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Builds the remote config object with fixed settings. Each call creates a new settings object and
 * applies it again to the same config.
 */
public final class RemoteConfigProvider implements dagger.internal.Factory {
   public final AppProvidersModule module;

   public RemoteConfigProvider(AppProvidersModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
      FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
      builder.setFetchTimeoutInSeconds(1000L);
      builder.setMinimumFetchIntervalInSeconds(20L);
      FirebaseRemoteConfigSettings settings = builder.build();
      // Applies the settings on the remote config executor.
      // The task is not awaited, so get() can return before the new settings are in effect.
      config.setConfigSettingsAsync(settings);
      return config;
   }
}
