package dialogs;

/** Events of an alert dialog fragment, told apart by the dialog's tag. */
public class BaseAlertDialog {

    public enum EventType {
        POSITIVE_BUTTON_CLICKED, NEGATIVE_BUTTON_CLICKED
    }

    public static class Event {
        public final String dialogTag;
        public final EventType type;

        public Event(String dialogTag, EventType type) {
            this.dialogTag = dialogTag;
            this.type = type;
        }
    }
}
