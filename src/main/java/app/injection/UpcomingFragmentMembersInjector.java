/*
 * Injects an UpcomingFragment: mainHelper comes from castViewModel, fetcher from appPreferences,
 * and viewModelFactory from its own provider.
 */
package app.injection;

import app.upcoming.UpcomingFragment;
import dagger.android.AndroidInjector;

public final class UpcomingFragmentMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public UpcomingFragmentMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    UpcomingFragment upcomingFragment = (UpcomingFragment) instance;
    // The field names differ from the bindings that feed them, so when changing these lines, match
    // by the provider used rather than by the name.
    upcomingFragment.mainHelper = component.castViewModel.get();
    upcomingFragment.fetcher = component.appPreferences.get();
    upcomingFragment.viewModelFactory = component.viewModelFactory.get();
  }
}
