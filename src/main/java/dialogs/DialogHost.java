package dialogs;

import streams.DialogCallback;

/** A dialog that offers items to pick. */
public final class DialogHost {

    private DialogHost() {
    }

    /** Told which item was picked, with its signature. */
    public interface Listener {
        void select(DialogCallback item, String signature);
    }
}
