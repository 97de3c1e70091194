/*
 * Holds no component. create only null-checks and type-checks the ExoPlayerFragment, then returns
 * a new ExoPlayerHost each time.
 */
package app.injection;

import com.milevan.ui.ExoPlayerFragment;
import dagger.android.AndroidInjector;
import exo.ExoPlayerHost;

public final class ExoPlayerFragmentFactory implements AndroidInjector.Factory {

    @Override
    public final AndroidInjector create(Object association) {
        ExoPlayerFragment t = (ExoPlayerFragment) association;
        t.getClass();
        return new ExoPlayerHost();
    }
}
