/*
 * Creates a StreamingFragmentMembersInjector for a StreamingFragment. A wrong type or null fails
 * before the injector is built.
 */
package app.injection;

import com.milevan.ui.streaming.StreamingFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class StreamingFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public StreamingFragmentInjectorFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((StreamingFragment) instance);
    return new StreamingFragmentMembersInjector(component);
  }
}
