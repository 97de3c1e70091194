package app.util3;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;

import com.milevan.R;

/** Toolbar, logo and connectivity helpers of the main tabs. */
public final class Tools {

    /** The search text shared between the home tabs. */
    public static final MutableLiveData<String> queryLiveData = new MutableLiveData<>();

    private Tools() {
    }

    public static int dpToPx(Context context, int dp) {
        return AppUtils.dpToPx(context, dp);
    }

    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isConnected(context);
    }

    public static boolean isOnline(Context context) {
        return AppUtils.isConnected(context);
    }

    public static void showMessage(Context context, String message) {
        AppUtils.showMessage(context, message);
    }

    public static void setupLogo(Context context, ImageView logo) {
        AppUtils.loadMiniLogo(context, logo, null);
    }

    /** Sets the toolbar as action bar; with a drawer, adds the drawer toggle to it. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, DrawerLayout drawer) {
        AppUtils.setupToolbar(activity, toolbar, null);
        if (drawer != null) {
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar, R.string.home, R.string.home);
            drawer.addDrawerListener(toggle);
            toggle.syncState();
        }
    }
}
