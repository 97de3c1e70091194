/*
 * Produces an EasyPlexMainPlayerMembersInjector for an EasyPlexMainPlayer activity, and the new
 * injector uses the same stored component.
 */
package app.injection;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class EasyPlexMainPlayerInjectorFactory
    implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public EasyPlexMainPlayerInjectorFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException and a null throws NullPointerException, both before
    // the injector is created.
    Objects.requireNonNull((EasyPlexMainPlayer) instance);
    return new EasyPlexMainPlayerMembersInjector(component);
  }
}
