package exo;

import dagger.android.AndroidInjector;

/** The members injector of ExoPlayerFragment, which declares no injected fields. */
public final class ExoPlayerHost implements AndroidInjector<Object> {

    @Override
    public void inject(Object instance) {
    }
}
