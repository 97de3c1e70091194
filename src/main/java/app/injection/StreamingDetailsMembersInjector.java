/*
 * Fills six fields of a StreamingetailsActivity from the component. The other bindings are fetched
 * once per call and discarded.
 */
package app.injection;

import com.milevan.ui.streaming.StreamingetailsActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class StreamingDetailsMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public StreamingDetailsMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    // The cast rejects other types. The null check right after it runs before any provider is
    // called, so a null activity fails without fetching any binding.
    StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) instance;
    // Some bindings are resolved but not kept.
    Objects.requireNonNull(streamingetailsActivity);
    component.appInfo.get();
    component.packageInfo.get();
    streamingetailsActivity.viewModelFactory = component.viewModelFactory.get();
    streamingetailsActivity.preferences = component.sharedPreferences.get();
    component.sharedPreferencesEditor.get();
    ApplicationComponent.playerHelper(component);
    // settingsHelper is kept here, while playerHelper on the line above is called and its result
    // is not stored.
    streamingetailsActivity.settingsHelper = ApplicationComponent.settingsHelper(component);
    streamingetailsActivity.dependencies = component.viewModelDependenciesProvider.get();
    component.apiKey.get();
    streamingetailsActivity.historyCleaner = component.historyCleaner.get();
    streamingetailsActivity.adSettings = component.adSettings.get();
  }
}
