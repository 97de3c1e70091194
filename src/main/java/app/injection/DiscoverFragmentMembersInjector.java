package app.injection;

import com.milevan.ui.search.DiscoverFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class DiscoverFragmentMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public DiscoverFragmentMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    DiscoverFragment discoverFragment = (DiscoverFragment) instance;
    discoverFragment.uiState = component.uiStateProvider.get();
    // Some bindings are resolved but not kept.
    component.adSettings.get();
    component.sharedPreferences.get();
    component.historyCleaner.get();
    Objects.requireNonNull(discoverFragment);
    discoverFragment.appSettings = component.appPreferences.get();
    discoverFragment.requestManager = component.viewModelDependenciesProvider.get();
    component.videoSourceProvider.get();
    discoverFragment.viewModelFactory = component.viewModelFactory.get();
    // This is the last write, so a failure in any earlier provider leaves it unset.
    discoverFragment.imageOptions = component.imageOptions.get();
  }
}
