/*
 * Sets only a StreamingFragment's viewModelFactory. The remaining bindings are fetched once each
 * per inject call and dropped.
 */
package app.injection;

import com.milevan.ui.streaming.StreamingFragment;
import dagger.android.AndroidInjector;

public final class StreamingFragmentMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public StreamingFragmentMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    StreamingFragment streamingFragment = (StreamingFragment) instance;
    // This is the only assignment made, so no other field of the fragment is written by this
    // injector.
    streamingFragment.viewModelFactory = component.viewModelFactory.get();
    // Some bindings are resolved but not kept.
    component.appPreferences.get();
    component.sharedPreferences.get();
    ApplicationComponent.playerHelper(component);
    component.viewModelDependenciesProvider.get();
    component.historyCleaner.get();
    component.adSettings.get();
  }
}
