package app.injection;

import com.milevan.ui.search.DiscoverFragment;
import app.util3.UiState;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.di3.SettingsManagerProvider;

public final class DiscoverFragmentMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public DiscoverFragmentMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    DiscoverFragment discoverFragment = (DiscoverFragment) instance;
    // Some bindings are resolved but not kept.
    component.adSettings.get();
    component.sharedPreferences.get();
    component.historyCleaner.get();
    Objects.requireNonNull(discoverFragment);
    discoverFragment.appSettings = new SettingsManagerProvider(new app.di3.AppProvidersModule(), component.applicationProvider).get();
    discoverFragment.requestManager = component.viewModelDependenciesProvider.get();
    component.videoSourceProvider.get();
    discoverFragment.viewModelFactory = component.viewModelFactory.get();
    discoverFragment.uiState = new UiState();
    // imageOptions is left to the fragment, which builds it on its activity (its items open details).
  }
}
