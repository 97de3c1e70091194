/*
 * Accepts an EmbedActivity and answers with a new EmbedPlayerHost built from this factory's
 * application component, which serves as the activity's members injector.
 */
package app.injection;

import com.milevan.ui.player.activities.EmbedActivity;
import dagger.android.AndroidInjector;
import embed.EmbedPlayerHost;

public final class EmbedActivityFactory implements AndroidInjector.Factory {
    public final ApplicationComponent mApplicationComponent;

    public EmbedActivityFactory(ApplicationComponent applicationComponent) {
        this.mApplicationComponent = applicationComponent;
    }

    @Override
    public final AndroidInjector create(Object association) {
        EmbedActivity t = (EmbedActivity) association;
        // A null activity fails here with NullPointerException.
        t.getClass();
        return new EmbedPlayerHost(mApplicationComponent);
    }
}
