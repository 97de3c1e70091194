package ui.clipboard;

/** How a dialog was left, handed back with its result. */
public final class DialogEvents {
    public enum Type { CANCEL, BACK }

    private DialogEvents() {
    }
}
