package base;

import android.app.Application;

import timber.log.Timber;

/** The app's Application base: sets up logging before the app's own start-up runs. */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
