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

    /**
     * A missing or empty "tmdb" extra is replaced by a random id, which is written back into the
     * incoming intent. This happens before putExtras below, so the service intent, the task and
     * both callbacks all carry the same id.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        tz.a_2.a("TAG").a("Received local notification broadcast");
        String notificationId = intent.getStringExtra("tmdb");
        if (notificationId == null || notificationId.isEmpty()) {
            long randomId = AppUtils.randomNumber();
            notificationId = String.valueOf(randomId);
            intent.putExtra("tmdb", notificationId);
        }
        Intent serviceIntent = new Intent(context, NotificationHandlerService.class);
        serviceIntent.putExtras(intent);

        NotificationTask task = new NotificationTask(this, notificationId);
        yq.a_2 completable = new yq.a_2<>(task);
        zq.c_2 scheduler = gr.a_2.b;
        // Fails here with NullPointerException rather than building the chain without a scheduler.
        Objects.requireNonNull(scheduler, "scheduler is null");
        yq.c_2 observable = new yq.c_2<>(completable, scheduler);
        oq.k_2 scheduler2 = nq.b_2.a();
        oq.l_2 observable2 = new yq.b_2<>(observable, scheduler2);

        NotificationResultConsumer function = new NotificationResultConsumer(
                this,
                context,
                serviceIntent,
                notificationId);
        com.criteo.publisher.h0_2 function2 = new com.criteo.publisher.h0_2(notificationId, 3);

        uq.d_2 observer = new uq.d_2<>(function, function2);
        observable2.a(observer);

        // The observer is added to the fragment's disposables, which keep it after onReceive
        // returns.
        pq.a_2 compositeDisposable = this.fragment.disposables;
        compositeDisposable.c(observer);
    }
}
