package app.util3;

/** Constants shared by the home screens. */
public final class AppConstants {
    public static final String TAG = "Home";

    private AppConstants() {
    }
}
