package downloadstate;

import java.util.UUID;

/** A download's state change, as the download manager hears it from a task. */
public final class DownloadStateChange {

    public enum State {
        RUNNING, PAUSED, STOPPED, FINISHED
    }

    public final UUID id;
    public final State state;

    public DownloadStateChange(UUID id, State state) {
        this.id = id;
        this.state = state;
    }
}
