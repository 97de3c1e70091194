/*
 * Returns a new NetworksFragmentMembersInjector for a NetworksFragment after casting and
 * null-checking it. The injector receives this factory's component.
 */
package app.injection;

import app.genres.NetworksFragment;
import dagger.android.AndroidInjector;

public final class NetworksFragmentFactory implements AndroidInjector.Factory {
    public final ApplicationComponent mApplicationComponent;

    public NetworksFragmentFactory(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object association) {
        NetworksFragment t = (NetworksFragment) association;
        // Throws on null through getClass.
        t.getClass();
        return new NetworksFragmentMembersInjector(mApplicationComponent);
    }
}
