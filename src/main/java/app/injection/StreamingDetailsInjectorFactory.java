/*
 * Builds a StreamingDetailsMembersInjector for a StreamingetailsActivity after checking the
 * instance's type and that it is not null.
 */
package app.injection;

import com.milevan.ui.streaming.StreamingetailsActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class StreamingDetailsInjectorFactory
    implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public StreamingDetailsInjectorFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((StreamingetailsActivity) instance);
    return new StreamingDetailsMembersInjector(component);
  }
}
