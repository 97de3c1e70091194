package app.referer;

/** Takes the referer field's actions (e.g. "referer_clipboard_dialog": offer the clipboard's text). */
public interface RefererHandler {
    void handleAction(String action);
}
