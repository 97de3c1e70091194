/*
 * Sets a BrowseFragment's appConfig from the component's appPreferences provider when the fragment
 * is injected.
 */
package app.injection;

import app.genres.BrowseFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class BrowseFragmentMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public BrowseFragmentMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    BrowseFragment browseFragment = (BrowseFragment) instance;
    // Resolved but not kept.
    ApplicationComponent.playerHelper(component);
    // Null is rejected only here, after the playerHelper call has already run, so a null fragment
    // still triggers that call before NullPointerException is thrown.
    Objects.requireNonNull(browseFragment);
    browseFragment.appConfig = component.appPreferences.get();
  }
}
