/*
 * Creates a MovieDetailsMembersInjector for a MovieDetailsActivity after checking the instance's
 * type and that it is not null.
 */
package app.injection;

import com.milevan.ui.moviedetails.MovieDetailsActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class MovieDetailsInjectorFactory
    implements AndroidInjector.Factory {
  public final ApplicationComponent component;

  public MovieDetailsInjectorFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    Objects.requireNonNull((MovieDetailsActivity) instance);
    return new MovieDetailsMembersInjector(component);
  }
}
