package actions;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import timber.log.Timber;

/**
 * App-wide state the screens share: debug logging and the player flag (set by the detail screens
 * from the remote settings), whether the device is online (splash, profile rows) and the profiles
 * screen's state (edit mode, title, loaded flags).
 */
public class ActionHandler {

    public final MutableLiveData<Boolean> status = new MutableLiveData<>();
    public final ObservableField<Boolean> editMode = new ObservableField<>(false);
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean profilesLoaded = new ObservableBoolean();
    public final ObservableBoolean profilesAvailable = new ObservableBoolean();
    public final ObservableBoolean showAddProfile = new ObservableBoolean();
    /** Visibility flags the main screen's and cast toolbar's bindings observe. */
    public final ObservableField<Boolean> visible = new ObservableField<>(true);
    public final ObservableField<Boolean> castVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> contentVisible = new ObservableField<>(true);

    public final Logger logger = new Logger();
    public final PlayerFlag playerState = new PlayerFlag();

    /** Switches the profiles screen's edit mode (SwitchClickListener kind 8). */
    public void handleAction() {
        editMode.set(!Boolean.TRUE.equals(editMode.get()));
    }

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
