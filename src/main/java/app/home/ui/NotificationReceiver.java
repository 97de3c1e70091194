/*
 * Prepares a service intent from a local notification broadcast and runs a task for it off the
 * main thread. The receiver makes sure the broadcast has an id and copies its extras into an
 * intent for the notification service. It then runs the task on the IO scheduler and hands the
 * result to a starter on the main thread, logging any failure together with the id.
 */
package app.home.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util3.AppUtils;

import com.milevan.ui.notifications.NotificationHandlerService;

import java.util.Objects;

public final class NotificationReceiver extends BroadcastReceiver {
    public final HomeFragment2 fragment;

    public NotificationReceiver(HomeFragment2 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        timber.log.Timber.tag("TAG").i("Received local notification broadcast");
        String notificationId = intent.getStringExtra("tmdb");
        // A missing or empty id is replaced by a random number and written back into the incoming
        // intent, so the extras copied next carry it.
        if (notificationId == null || notificationId.isEmpty()) {
            long randomId = AppUtils.randomNumber();
            notificationId = String.valueOf(randomId);
            intent.putExtra("tmdb", notificationId);
        }
        Intent serviceIntent = new Intent(context, NotificationHandlerService.class);
        serviceIntent.putExtras(intent);

        NotificationTask task = new NotificationTask(this, notificationId);
        io.reactivex.Single<Boolean> completable = io.reactivex.Single.fromCallable(task);
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        io.reactivex.Single<Boolean> observable = completable.subscribeOn(scheduler);
        io.reactivex.Scheduler scheduler2 = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        io.reactivex.Single<Boolean> observable2 = observable.observeOn(scheduler2);

        ForegroundServiceStarter function = new ForegroundServiceStarter(
                this,
                context,
                serviceIntent,
                notificationId);
        // Captured in a final copy because the lambda cannot use the reassigned local.
        final String failedId = notificationId;
        io.reactivex.functions.Consumer<Throwable> function2 = error -> timber.log.Timber.e(error, "Notification %s not processed", failedId);

        io.reactivex.internal.observers.ConsumerSingleObserver<Boolean> observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(function, function2);
        observable2.subscribe(observer);

        // Adding the observer to the fragment's disposables lets the pending work be disposed
        // together with the fragment's other subscriptions.
        this.fragment.disposables.add(observer);
    }
}
