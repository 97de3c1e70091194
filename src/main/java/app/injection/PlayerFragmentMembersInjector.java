/*
 * Sets a PlayerFragment's dependencies and appPreferences from the component.
 */
package app.injection;

import app.player2.BasePlayerFragment;
import app.player2.PlayerFragment;
import dagger.android.AndroidInjector;

public final class PlayerFragmentMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public PlayerFragmentMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // The instance is cast to PlayerFragment but held as a BasePlayerFragment, so both fields
    // written here are reachable through the base type.
    BasePlayerFragment playerFragment = (PlayerFragment) instance;
    playerFragment.dependencies = component.viewModelDependenciesProvider.get();
    playerFragment.appPreferences = component.appPreferences.get();
  }
}
