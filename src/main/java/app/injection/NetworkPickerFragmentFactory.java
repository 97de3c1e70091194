/*
 * Makes a NetworkPickerFragmentMembersInjector for a NetworkPickerFragment, passing along the held
 * application component. The fragment argument is checked but not stored.
 */
package app.injection;

import app.genres.NetworkPickerFragment;
import dagger.android.AndroidInjector;

public final class NetworkPickerFragmentFactory implements AndroidInjector.Factory {
    public final ApplicationComponent mApplicationComponent;

    public NetworkPickerFragmentFactory(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object association) {
        NetworkPickerFragment t = (NetworkPickerFragment) association;
        // A null fragment throws NullPointerException here.
        t.getClass();
        return new NetworkPickerFragmentMembersInjector(mApplicationComponent);
    }
}
