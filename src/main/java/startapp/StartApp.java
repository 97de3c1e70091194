package startapp;

import android.content.Context;

/** Holds the application context for the StartApp ad placements once the remote settings enable them. */
public final class StartApp {
    public static Context context;

    private StartApp() {
    }
}
