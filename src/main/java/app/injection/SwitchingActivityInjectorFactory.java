/*
 * Serves two activity types from one class. The type field, fixed at construction, decides which
 * injector create returns.
 */
package app.injection;

import com.milevan.ui.casts.CastDetailsActivity;
import com.milevan.ui.upcoming.UpcomingTitlesActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class SwitchingActivityInjectorFactory
    implements AndroidInjector.Factory {
  public final int type;

  public final ApplicationComponent component;

  public SwitchingActivityInjectorFactory(ApplicationComponent component, int type) {
    this.type = type;
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // Type 0 expects a CastDetailsActivity and returns a CastDetailsMembersInjector. Any other
    // value, for example 1 or -5, expects an UpcomingTitlesActivity. A mismatched instance throws
    // ClassCastException.
    switch (type) {
      case 0:
        Objects.requireNonNull((CastDetailsActivity) instance);
        return new CastDetailsMembersInjector(component);

      default:
        Objects.requireNonNull((UpcomingTitlesActivity) instance);
        return new UpcomingTitlesActivityMembersInjector(component);
    }
  }
}
