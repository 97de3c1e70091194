package app.injection;

import app.genres.ProfileActivity;
import dagger.android.AndroidInjector;

public final class ProfileActivityFactory implements AndroidInjector.Factory {
    public final ApplicationComponent mApplicationComponent;

    public ProfileActivityFactory(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    /**
     * getClass() throws NullPointerException for a null target. The returned injector is
     * independent of the particular activity.
     */
    @Override
    public final AndroidInjector create(Object association) {
        ProfileActivity t = (ProfileActivity) association;
        t.getClass();
        return new ProfileActivityMembersInjector(mApplicationComponent);
    }
}
