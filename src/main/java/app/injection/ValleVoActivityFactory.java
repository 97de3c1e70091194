/*
 * Casts and null-checks a ValleVoActivity, then returns a new ValleVoActivityMembersInjector that
 * shares this factory's application component and is not bound to the activity.
 */
package app.injection;

import com.milevan.ui.vallevo.ValleVoActivity;
import dagger.android.AndroidInjector;

public final class ValleVoActivityFactory implements AndroidInjector.Factory {
    public final ApplicationComponent mApplicationComponent;

    public ValleVoActivityFactory(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object association) {
        ValleVoActivity t = (ValleVoActivity) association;
        // getClass throws on a null activity.
        t.getClass();
        return new ValleVoActivityMembersInjector(mApplicationComponent);
    }
}
