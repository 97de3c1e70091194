/*
 * Sets viewModelFactory, networkList and dependencies on a NetworksFragment, each from its own
 * component provider, in a single inject call with no locally built objects.
 */
package app.injection;

import app.genres.NetworksFragment;
import dagger.android.AndroidInjector;

public final class NetworksFragmentMembersInjector implements AndroidInjector {
    public final ApplicationComponent mApplicationComponent;

    public NetworksFragmentMembersInjector(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final void inject(Object association) {
        // Any other type fails the cast with ClassCastException before a field is set.
        NetworksFragment t = (NetworksFragment) association;
        t.viewModelFactory = mApplicationComponent.viewModelFactory.get();
        t.networkList = mApplicationComponent.networkList.get();
        t.dependencies = mApplicationComponent.viewModelDependenciesProvider.get();
    }
}
