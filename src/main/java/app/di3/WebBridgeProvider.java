package app.di3;

import player.PlayerState;

/**
 * Each call returns a new PlayerState. No state is shared.
 */
public final class WebBridgeProvider implements dagger.internal.Factory {
   public final AppProvidersModule module;

   public WebBridgeProvider(AppProvidersModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      return new PlayerState();
   }
}
