/*
 * Creates a StreamingDetailFragmentMembersInjector for a StreamingDetailFragment. The cast rejects
 * other types with ClassCastException, and requireNonNull rejects null.
 */
package app.injection;

import app.ui.favourites.StreamingDetailFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class StreamingDetailFragmentInjectorFactory
    implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public StreamingDetailFragmentInjectorFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((StreamingDetailFragment) instance);
    return new StreamingDetailFragmentMembersInjector(component);
  }
}
