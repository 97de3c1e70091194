package app.home.ui;

import java.util.concurrent.Callable;

/** Whether the notified title is already among the stored notification records. */
public final class NotificationTask implements Callable<Boolean> {
    public final NotificationReceiver receiver;
    public final String tmdb;

    public NotificationTask(NotificationReceiver receiver, String tmdb) {
        this.receiver = receiver;
        this.tmdb = tmdb;
    }

    @Override
    public Boolean call() {
        return receiver.fragment.appRepository.notificationDao.has(tmdb);
    }
}
