package rb;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import f9.ActionItem;
import mb.SettingsManager;

/** The home's notification list state: the loaded notifications and where they came from. */
public final class ClickHelper {
    public Context context;
    public SharedPreferences sharedPreferences;
    public SettingsManager settingsManager;
    public List items;
    public List cachedItems;
    /** The notifications dialog the list was reloaded from, if any. */
    public Dialog dialog;

    /** Told when an entry of the notification dialog is picked. */
    public interface Listener {
        void onDialogAction(ActionItem action, Dialog dialog);
    }
}
