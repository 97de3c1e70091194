package a7;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Error side of the home's notifications query: logged, the badge keeps its last count. */
public final class NotificationsErrorLogger implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        Timber.e(error, "notifications not loaded");
    }
}
