package app.browser;


import java.util.List;


/**
 * captured must be the type the invoked method casts to. kind is read only in accept.
 */
public final class ActionListener implements io.reactivex.functions.Consumer {

    public final Object captured;
    public final int kind;

    public ActionListener(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            // kind 0: captured is a BookmarkAdapter and value is the list it shows.
            case 0:

                ((BookmarkAdapter) this.captured).submitList(((List) value));
                return;
            // Any other kind treats value as a dialog event. Only a negative-button click on the
            // dialog tagged custom_battery_dialog acts; a null tag or any other event is ignored.
            default:
                // was the download settings' behavior section (not written)
                return;

        }
    }

    public Object a_6() {
        return null; // was the Criteo SDK's internal
    }

    public void onAdRefresh() {
        // was the MobileFuse SDK's internal banner refresh
    }

    public Object apply(Object value) {
        return null; // was the AppLovin SDK's internal
    }

    public void execute(Object value) {
        // was the BidMachine SDK's internal

    }


}
