/*
 * Given an EpisodesFragment, checks that it is non-null and of the right type, then returns a new
 * EpisodesFragmentMembersInjector that shares this factory's application component.
 */
package app.injection;

import app.listeners.EpisodesFragment;
import dagger.android.AndroidInjector;

public final class EpisodesFragmentFactory implements AndroidInjector.Factory {
    public final ApplicationComponent mApplicationComponent;

    public EpisodesFragmentFactory(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object association) {
        EpisodesFragment t = (EpisodesFragment) association;
        // Throws NullPointerException for null input.
        t.getClass();
        return new EpisodesFragmentMembersInjector(mApplicationComponent);
    }
}
