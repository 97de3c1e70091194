/*
 * Returns a new PlayerActivityMembersInjector over the held component after a cast confirms a
 * PlayerActivity; a wrong type throws ClassCastException.
 */
package app.injection;

import app.player2.PlayerActivity;
import dagger.android.AndroidInjector;

public final class PlayerActivityInjectorFactory implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public PlayerActivityInjectorFactory(ApplicationComponent input) {
    this.component = input;
  }

  @Override
  public final AndroidInjector create(Object arg) {
    ((PlayerActivity) arg).getClass();
    return new PlayerActivityMembersInjector(component);
  }
}
