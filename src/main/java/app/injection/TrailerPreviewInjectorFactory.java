/*
 * Builds a TrailerPreviewMembersInjector for a TrailerPreviewActivity after checking the
 * instance's type and that it is not null.
 */
package app.injection;

import com.milevan.ui.trailer.TrailerPreviewActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class TrailerPreviewInjectorFactory
    implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public TrailerPreviewInjectorFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((TrailerPreviewActivity) instance);
    return new TrailerPreviewMembersInjector(component);
  }
}
