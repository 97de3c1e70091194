package app.injection;

import app.genres.GenresSectionBinding;
import dagger.android.AndroidInjector;

public final class GenresSectionBindingFactory implements AndroidInjector.Factory {
    public final ApplicationComponent mApplicationComponent;

    public GenresSectionBindingFactory(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    /**
     * getClass() rejects a null target with NullPointerException before the injector is built. The
     * injector does not keep the target.
     */
    @Override
    public final AndroidInjector create(Object association) {
        GenresSectionBinding t = (GenresSectionBinding) association;
        t.getClass();
        return new GenresSectionBindingMembersInjector(mApplicationComponent);
    }
}
