package f9;

/** One entry of the home's notification dialog. */
public final class ActionItem {
    public final String title;

    public ActionItem(String title) {
        this.title = title;
    }
}
