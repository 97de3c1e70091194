/*
 * Checks a ValleVoFragment and returns a new SeriesDetailsMembersInjector over this factory's
 * application component. The fragment is left for that injector's inject call.
 */
package app.injection;

import com.milevan.ui.vallevo.ValleVoFragment;
import dagger.android.AndroidInjector;

public final class SeriesDetailsFactory implements AndroidInjector.Factory {
    public final ApplicationComponent mApplicationComponent;

    public SeriesDetailsFactory(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object association) {
        ValleVoFragment t = (ValleVoFragment) association;
        // Null input throws NullPointerException.
        t.getClass();
        return new SeriesDetailsMembersInjector(mApplicationComponent);
    }
}
