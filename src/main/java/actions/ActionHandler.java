package actions;

import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

/**
 * App-wide state the screens share: debug logging and the player flag (set by the detail screens
 * from the remote settings) and whether the device is online (splash, profile rows).
 */
public class ActionHandler {

    public final MutableLiveData<Boolean> status = new MutableLiveData<>();

    public final Logger logger = new Logger();
    public final PlayerFlag playerState = new PlayerFlag();

    /** Plants a debug tree while enabled, uproots it when disabled. */
    public static class Logger {
        private Timber.Tree tree;

        public synchronized void setEnabled(boolean enabled) {
            if (enabled && tree == null) {
                tree = new Timber.DebugTree();
                Timber.plant(tree);
            } else if (!enabled && tree != null) {
                Timber.uproot(tree);
                tree = null;
            }
        }
    }

    public static class PlayerFlag {
        public boolean flag;

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
