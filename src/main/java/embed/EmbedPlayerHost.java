package embed;

import app.injection.ApplicationComponent;
import dagger.android.AndroidInjector;

/** The members injector of EmbedActivity, which declares no injected fields. */
public final class EmbedPlayerHost implements AndroidInjector<Object> {

    public final ApplicationComponent component;

    public EmbedPlayerHost(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
    }
}
