/*
 * Produces the members injector for EpisodeDetailsActivity. The argument is cast and null-checked
 * but not kept, and a new EpisodeDetailsActivityMembersInjector over the shared component is
 * returned.
 */
package app.injection;

import com.milevan.ui.vallevo.EpisodeDetailsActivity;
import dagger.android.AndroidInjector;

public final class EpisodeDetailsActivityFactory implements AndroidInjector.Factory {
    public final ApplicationComponent mApplicationComponent;

    public EpisodeDetailsActivityFactory(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object association) {
        EpisodeDetailsActivity t = (EpisodeDetailsActivity) association;
        // getClass dereferences t, so a null argument throws here.
        t.getClass();
        return new EpisodeDetailsActivityMembersInjector(mApplicationComponent);
    }
}
