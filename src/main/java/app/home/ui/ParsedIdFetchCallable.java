/*
 * Looks up a record by numeric ID through the receiver fragment's repository service. The ID text
 * is parsed only when call runs, and the result of getById is returned as is.
 */
package app.home.ui;

import app.paging2.AppComponent;

import java.util.concurrent.Callable;

public final class ParsedIdFetchCallable implements Callable {
    public final NotificationReceiver owner;
    public final String idText;

    public ParsedIdFetchCallable(NotificationReceiver owner, String idText) {
        this.owner = owner;
        this.idText = idText;
    }

    @Override
    public final Object call() {
        String validIdText = this.idText;
        NotificationReceiver receiver = this.owner;
        AppComponent db = receiver.fragment.appRepository;
        // Text that is not a decimal int, such as "12a" or null, makes call throw
        // NumberFormatException.
        int targetId = Integer.parseInt(validIdText);
        return db.service.getById(targetId);
    }
}
