/*
 * Sets six fields on an EpisodeDetailsActivity from the application component's providers, with
 * one get call per field and no locally built values.
 */
package app.injection;

import com.milevan.ui.vallevo.EpisodeDetailsActivity;
import dagger.android.AndroidInjector;

public final class EpisodeDetailsActivityMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public EpisodeDetailsActivityMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final void inject(Object association) {
        EpisodeDetailsActivity t = (EpisodeDetailsActivity) association;
        // packageInfo is filled from applicationInfoTwoProvider, while applicationInfo comes from
        // the separate applicationInfo provider. Two distinct providers back these two fields.
        t.packageInfo = mApplicationComponent.applicationInfoTwoProvider.get();
        t.applicationInfo = mApplicationComponent.applicationInfo.get();
        t.appPreferences = mApplicationComponent.appPreferences.get();
        t.historyCleaner = mApplicationComponent.historyCleaner.get();
        t.adSettings = mApplicationComponent.adSettings.get();
        t.dependencies = mApplicationComponent.viewModelDependenciesProvider.get();
    }
}
