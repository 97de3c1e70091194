package app.items;

import app.content.MediaItem;
import prefs.AppPreferences;

/** The host of an item row: account (premium code), app settings (access mode) and the player helper readied before a premium item opens. */
public abstract class ItemActionHandler {
    public AppPreferences authManager;
    public AppPreferences preferences;
    public PlayerHelper playerHelper;

    public abstract void openItem(MediaItem item);

    public interface PlayerHelper {
        void prepare();
    }
}
