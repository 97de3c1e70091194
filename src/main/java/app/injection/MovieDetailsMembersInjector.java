package app.injection;

import com.milevan.ui.moviedetails.MovieDetailsActivity;
import dagger.android.AndroidInjector;

public final class MovieDetailsMembersInjector
    implements AndroidInjector {
  public final ApplicationComponent component;

  public MovieDetailsMembersInjector(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object instance) {
    MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) instance;
    movieDetailsActivity.viewModelFactory = component.viewModelFactory.get();
    movieDetailsActivity.preferences = component.sharedPreferences.get();
    // Some bindings are resolved but not kept.
    component.sharedPreferencesEditor.get();
    movieDetailsActivity.appSettings = component.appPreferences.get();
    movieDetailsActivity.userDataHelper = component.userDataHelper.get();
    ApplicationComponent.playerHelper(component);
    movieDetailsActivity.settingsHelper = ApplicationComponent.settingsHelper(component);
    movieDetailsActivity.dependencies = component.viewModelDependenciesProvider.get();
    movieDetailsActivity.cacheManager = component.cacheManager.get();
    movieDetailsActivity.isDarkMode = component.isDarkMode.get();
    movieDetailsActivity.isTrailerEnabled = component.isTrailerEnabled.get();
    component.apiKey.get();
    component.language.get();
    movieDetailsActivity.historyCleaner = component.historyCleaner.get();
    // trailerHelper, adsPreRollHelper and downloadHelper are filled from downloadHelper, tmdbUrl
    // and imageUrl respectively.
    movieDetailsActivity.trailerHelper = component.downloadHelper.get();
    movieDetailsActivity.adsPreRollHelper = component.tmdbUrl.get();
    movieDetailsActivity.downloadHelper = component.imageUrl.get();
    component.trailerUrl.get();
    component.adUrl.get();
    movieDetailsActivity.adSettings = component.adSettings.get();
    component.castViewModel.get();
    // Unlike BaseActivityMembersInjector, appInfo and packageInfo come from networkHelper and
    // trailerHelper, so their types follow those bindings.
    movieDetailsActivity.appInfo = component.networkHelper.get();
    movieDetailsActivity.packageInfo = component.trailerHelper.get();
    component.analyticsHelper.get();
  }
}
