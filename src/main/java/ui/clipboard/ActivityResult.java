package ui.clipboard;

/** Result codes a screen hands back with its result intent. */
public final class ActivityResult {
    public enum Code { OK, CANCELED }

    private ActivityResult() {
    }
}
