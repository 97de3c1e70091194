/*
 * Casts the argument to PlayerActivity and sets only its dependencies field; because target is
 * typed as PlayerTarget, the field written is the one visible through PlayerTarget.
 */
package app.injection;

import app.player2.PlayerActivity;
import app.player2.PlayerTarget;
import dagger.android.AndroidInjector;

public final class PlayerActivityMembersInjector implements AndroidInjector {
  public final ApplicationComponent component;

  public PlayerActivityMembersInjector(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final void inject(Object arg) {
    PlayerTarget target = (PlayerActivity) arg;
    target.dependencies = component.viewModelDependenciesProvider.get();
  }
}
