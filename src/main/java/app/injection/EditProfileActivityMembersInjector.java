/*
 * Writes four dependencies into an EditProfileActivity: viewModelFactory, dialogHelper from
 * appPreferences, userRepository from the static injectSettingsHelper, and a profile helper from
 * historyCleanerProvider through a setter.
 */
package app.injection;

import com.milevan.ui.profile.EditProfileActivity;
import dagger.android.AndroidInjector;

public final class EditProfileActivityMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public EditProfileActivityMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final void inject(Object association) {
        EditProfileActivity t = (EditProfileActivity) association;
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        t.dialogHelper = mApplicationComponent.appPreferences.get();
        t.userRepository = ApplicationComponent.injectSettingsHelper(mApplicationComponent);
        // This reads historyCleanerProvider, not the historyCleaner provider that injectors such
        // as EpisodeDetailsActivityMembersInjector use.
        t.setProfileHelper(mApplicationComponent.historyCleanerProvider.get());
    }
}
