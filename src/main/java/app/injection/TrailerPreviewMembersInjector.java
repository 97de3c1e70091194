/*
 * Supplies a TrailerPreviewActivity with an android injector, app preferences and a view-model
 * factory from the component.
 */
package app.injection;

import com.milevan.ui.trailer.TrailerPreviewActivity;
import dagger.android.AndroidInjector;

public final class TrailerPreviewMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public TrailerPreviewMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) instance;
    // androidInjector is obtained by calling the component's dispatchingAndroidInjector() method,
    // not a provider's get(), so its value is whatever that method returns on each call.
    trailerPreviewActivity.androidInjector = component.dispatchingAndroidInjector();
    trailerPreviewActivity.appPreferences = component.appPreferences.get();
    trailerPreviewActivity.viewModelFactory = component.viewModelFactory.get();
  }
}
