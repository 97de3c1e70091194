/*
 * Creates a new PlayerState on every get() call; this factory keeps no instance between calls.
 */
package app.di3;

import player.PlayerState;

public final class PlayerStateProvider implements dagger.internal.Factory {
   public final AppProvidersModule module;

   public PlayerStateProvider(AppProvidersModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      return new PlayerState();
   }
}
